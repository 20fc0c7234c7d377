/*
 * Receives a date chosen by the user as year, month and day.
 */
package app.ui.listeners;

public interface DateChangeCallback {
  void onDateChanged(int year, int month, int day);
}
