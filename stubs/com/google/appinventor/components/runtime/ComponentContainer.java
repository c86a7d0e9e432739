// Stand-in for App Inventor's ComponentContainer: a screen or arrangement that shows the views of
// the visible components created in it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
  Activity $context();

  void $add(View view);
}
