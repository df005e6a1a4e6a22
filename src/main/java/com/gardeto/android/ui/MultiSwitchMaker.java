/*
 * Manages a group of mutually exclusive switches, like tabs, each tied to a target layout that is
 * shown when the switch is pressed and hidden otherwise. Switches are added to a list; update()
 * then attaches their views to the container layout and selects the first one if nothing is
 * selected yet. Tapping an unpressed switch calls selectSwitch, which presses the matching switch,
 * releases every other one, records its index and notifies the listener. ImageSwitch also swaps
 * its ImageView bitmap between a standing and a pressed image.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiSwitchMaker
{
    private ViewGroup _layout;
    private Context _context;
    private ArrayList<Switch> _switchList;
    /**
     * -1 means nothing selected yet; update() uses it to trigger the initial selection of switch
     * 0.
     */
    private int _selectedSwitchIndex;
    private MultiSwitchSelectionListener _switchSelectionListener;

    public ArrayList<Switch> getSwitchList()
    {
        return _switchList;
    }

    /**
     * Replacing the list does not reset _selectedSwitchIndex, so it may refer to a position in the
     * old list.
     */
    public void setSwitchList(ArrayList<Switch> switchList)
    {
        this._switchList = switchList;
    }

    public MultiSwitchMaker(Context context, ViewGroup layout)
    {
        _layout = layout;
        _context = context;
        _switchList = new ArrayList<Switch>();
        _selectedSwitchIndex = -1;
    }

    /**
     * Call this after adding switches. Views that already have a parent are skipped, so repeated
     * calls attach only new switches instead of re-adding existing ones, which addView would
     * reject. With an empty list, selectSwitch(0) throws IndexOutOfBoundsException.
     */
    public void update()
    {
        Iterator<Switch> switchIterator = _switchList.iterator();
        while (switchIterator.hasNext())
        {
            Switch sw = switchIterator.next();
            View view = sw.getView();
            if (view.getParent() == null)
            {
                _layout.addView(view);
            }
        }

        if (_selectedSwitchIndex == -1)
        // 未選択
        {
            selectSwitch(0);
        }
    }
    public int getSwitchSize()
    {
        return _switchList.size();
    }

    public void setSwitchSelectionListener(MultiSwitchSelectionListener switchSelectionListener)
    {
        _switchSelectionListener = switchSelectionListener;
    }

    public Switch addSwitch(Switch sw)
    {
        _switchList.add(sw);
        return sw;
    }

    /**
     * A null imageView gets a default one with width 0 and weight 1, so in a horizontal
     * LinearLayout every such switch takes an equal share of the row.
     */
    public Switch addSwitch(ImageView imageView, ViewGroup targetLayout, Bitmap standBitmap, Bitmap pressedBitmap)
    {
        if (imageView == null)
        {
            imageView = new ImageView(_context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        Switch sw = new ImageSwitch(imageView, targetLayout, standBitmap, pressedBitmap);
        return addSwitch(sw);
    }
    /**
     * Decodes both resources into new bitmaps on every call.
     */
    public Switch addSwitch(ImageView imageView, ViewGroup targetLayout, int standResId, int pressedResId)
    {
        Bitmap standBitmap = BitmapFactory.decodeResource(_context.getResources(), standResId);
        Bitmap pressedBitmap = BitmapFactory.decodeResource(_context.getResources(), pressedResId);
        return addSwitch(imageView, targetLayout, standBitmap, pressedBitmap);
    }
    public Switch addSwitch(ViewGroup targetLayout, Bitmap standBitmap, Bitmap pressedBitmap)
    {
        return addSwitch(null, targetLayout,  standBitmap, pressedBitmap);
    }
    public Switch addSwitch(ViewGroup targetLayout, int standResId, int pressedResId)
    {
        return addSwitch(null, targetLayout, standResId, pressedResId);
    }

    /**
     * A plain Button switch: pressing changes only the target layout's visibility, not the
     * button's look.
     */
    public Switch addSwitch(ViewGroup targetLayout, String label)
    {
        Button button = new Button(_context);
        button.setText(label);

        Switch sw = new Switch(button, targetLayout);
        addSwitch(sw);
        return sw;
    }

    /**
     * ArrayList.get throws for an index out of range, so the null check only guards null entries
     * stored in the list.
     */
    public void selectSwitch(int index)
    {
        Switch sw = _switchList.get(index);
        if (sw != null)
        {
            selectSwitch(sw);
        }
    }
    /**
     * Switch does not override equals, so the match is by identity. If selectedSwitch is not in
     * the list, every switch is released and the index keeps its old value.
     */
    public void selectSwitch(Switch selectedSwitch)
    {
        int oldIndex = _selectedSwitchIndex;

        int size = _switchList.size();
        for (int i = 0; i < size; ++i)
        {
            Switch sw = _switchList.get(i);
            if (sw.equals(selectedSwitch))
            {
                sw.press();
                _selectedSwitchIndex = i;
            }
            else
            {
                sw.release();
            }
        }

        // ビューのコールバック
        if (_switchSelectionListener != null)
        {
            // The last argument is true only when the index changed. Selecting switch 2 while 2 is
            // already selected reports false, while going from 0 to 2 reports true.
            _switchSelectionListener.switchSelected(_selectedSwitchIndex, _switchList.get(_selectedSwitchIndex), (oldIndex != _selectedSwitchIndex));
        }
    }

    /**
     * Inner (non-static) class, so it can reach the maker's _context and selectSwitch.
     */
    public class Switch
    {
        protected ViewGroup _targetLayout;
        protected boolean _pressed;
        protected View _view;

        public Switch(View view, ViewGroup targetLayout)
        {
            _targetLayout = targetLayout;
            _pressed = false;

            _view = view;
            // Without a view, a blank placeholder View with the same equal-weight layout params is
            // used.
            if (view == null)
            {
                _view = new View(_context);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.gravity = Gravity.CENTER;

                _view.setLayoutParams(layoutParams);
            }

            _view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on the already pressed switch are ignored, so tapping does not
                            // re-notify the listener.
                            if (!Switch.this.isPressed()) {
                                selectSwitch(Switch.this);
                            }
                        }
                    }
            );
        }

        /**
         * GONE, unlike INVISIBLE, also frees the released layout's space, so only the pressed
         * switch's layout takes room.
         */
        public void press() {
            _targetLayout.setVisibility(View.VISIBLE);
            _pressed = true;
        }
        public void release() {
            _targetLayout.setVisibility(View.GONE);
            _pressed = false;
        }

        public View getView() {
            return _view;
        }
        public boolean isPressed() {
            return _pressed;
        }
        public ViewGroup getLayout() {
            return _targetLayout;
        }
    }
    /**
     * The view must be an ImageView, because press and release cast _view to one.
     */
    public class ImageSwitch extends Switch
    {
        private Bitmap _standBitmap;
        private Bitmap _pressedBitmap;

        public ImageSwitch(ImageView imageView, ViewGroup targetLayout, int standResId, int pressedResId)
        {
            this(imageView, targetLayout);

            _standBitmap = BitmapFactory.decodeResource(MultiSwitchMaker.this._context.getResources(), standResId);
            _pressedBitmap = BitmapFactory.decodeResource(MultiSwitchMaker.this._context.getResources(), pressedResId);
        }
        public ImageSwitch(ImageView imageView, ViewGroup targetLayout, Bitmap standBitmap, Bitmap pressedBitmap)
        {
            this(imageView, targetLayout);

            _standBitmap = standBitmap;
            _pressedBitmap = pressedBitmap;
        }
        /**
         * Leaves both bitmaps null, so press and release then clear the image.
         */
        public ImageSwitch(ImageView imageView, ViewGroup targetLayout)
        {
            super(imageView, targetLayout);
        }

        @Override
        public void press()
        {
            super.press();

            ((ImageView) _view).setImageBitmap(_pressedBitmap);
        }
        @Override
        public void release()
        {
            super.release();

            ((ImageView) _view).setImageBitmap(_standBitmap);
        }

        public Bitmap getStandBitmap()
        {
            return _standBitmap;
        }
        public Bitmap getPressedBitmap()
        {
            return _pressedBitmap;
        }
    }
}
