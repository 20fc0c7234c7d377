/*
 * Replacement for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
 * (not served by any registry). The month is one-based.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
