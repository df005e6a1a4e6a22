/*
 * Called after the notice dialog is closed with either button.
 */
package com.gardeto.android.ui;

/**
 * 告知出現のコールバック
 *
 * @see NoticeManager
 */
public interface NoticeResultListener
{
    abstract public void onNoticeViewDone();
}
