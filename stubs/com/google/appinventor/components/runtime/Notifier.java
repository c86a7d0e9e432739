// Stand-in for App Inventor's Notifier: ShowAlert shows a toast, short (NotifierLength 0) or long (1).
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.Toast;

public class Notifier implements Component {
  private final Activity activity;
  private int notifierLength = Toast.LENGTH_LONG;

  public Notifier(ComponentContainer container) {
    activity = container.$context();
  }

  public void NotifierLength(int length) {
    notifierLength = length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
  }

  public void ShowAlert(String notice) {
    Toast.makeText(activity, notice, notifierLength).show();
  }
}
