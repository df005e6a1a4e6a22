/*
 * Receives the new selection's index and switch, and whether the selection changed.
 */
package com.gardeto.android.ui;

/**
 * タブ切り替えでのViewの操作のコールバック
 *
 * @see MultiSwitchMaker
 */
public interface MultiSwitchSelectionListener
{
    abstract public void switchSelected(int selectedIndex, MultiSwitchMaker.Switch selectedSwitch, boolean sourceChanged);
}
