/*
 * Singleton that remembers the revision of the last accepted notice in SharedPreferences and shows
 * notices as a two-button dialog. getInstance creates the instance once and loads the stored
 * revision; later calls only swap in the new context. showNotice joins the notice strings into one
 * message. The OK button saves the given revision; both buttons dismiss the dialog and tell the
 * listener it is done.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.gardeto.android.util.NemoPopup;

import org.json.gardeto.JSONArray;

public class NoticeManager
{
    /**
     * Preferences file name and key for the stored revision; the revision reads as 0 when never
     * saved.
     */
    private static final String NOTICE_DATA = "101";
    private static final String NOTICE_DATA_REVISION = "0";

    private static NoticeManager _instance;
    private Context _context;
    private int _revision;

	/**
	 * Synchronized so concurrent first calls create a single instance. Later calls replace the
	 * stored context, so prefs and dialogs use the most recent caller's context.
	 */
	public static synchronized NoticeManager getInstance(Context context)
	{
		if (_instance == null)
		{
			_instance = new NoticeManager(context);
		}
        else
        {
            _instance.setContext(context);
        }

		return _instance;
	}

    private NoticeManager(Context context)
    {
        setContext(context);
        loadLocalData(context);
    }

    private void setContext(Context context)
    {
        _context = context;
    }

    /**
     * On any failure the error is only printed and _revision stays 0.
     */
    private void loadLocalData(Context context)
    {
        try
        {
            SharedPreferences noticePrefs = context.getSharedPreferences(NOTICE_DATA, 0);
            _revision = noticePrefs.getInt(NOTICE_DATA_REVISION, 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public int getNoticeRevision()
    {
        return _revision;
    }
    public void saveNoticeRevision(int revision)
    {
        _revision = revision;

        // preferencesの保存
        SharedPreferences noticePrefs = _context.getSharedPreferences(NOTICE_DATA, 0);
        SharedPreferences.Editor editor = noticePrefs.edit();
        editor.putInt(NOTICE_DATA_REVISION, _revision);
        // commit() writes synchronously on the calling thread, before this method returns.
        editor.commit();
    }

    public void showNotice(final int revision,
                           final JSONArray noticeArray,
                           final String title,
                           final String ok,
                           final String cancel,
                           final NoticeResultListener listener
                           )
    {
        // Every entry is followed by a blank line, and missing entries become "": ["A","B"] gives
        // "A\n\nB\n\n".
        int noticeLength = noticeArray.length();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noticeLength; ++i)
        {
            buffer.append(noticeArray.optString(i, ""));
            buffer.append("\n\n");
        }

        DialogInterface.OnClickListener posFunc = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Only the positive button saves the revision; cancel leaves the stored value
                // unchanged.
                NoticeManager.this.saveNoticeRevision(revision);
                dialog.dismiss();
                if (listener != null)
                {
                    listener.onNoticeViewDone();
                }
            }
        };

        DialogInterface.OnClickListener negFunc = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                if (listener != null)
                {
                    listener.onNoticeViewDone();
                }
            }
        };

        NemoPopup.showNoticeDialog(
                _context,
                title,
                buffer.toString(),
                ok,
                posFunc,
                cancel,
                negFunc);
    }
}
