/*
 * Declares a class with no members, so it has no behavior of its own.
 */
package com.gardeto.android.util;

public class NemoSpinnerAdapter  {
}
