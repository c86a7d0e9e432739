// Stand-in for App Inventor's HorizontalArrangement: a horizontal LinearLayout that holds the
// components created in it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement implements Component, ComponentContainer {
  public final LinearLayout view;
  private final ComponentContainer container;

  public HorizontalArrangement(ComponentContainer container) {
    this.container = container;
    view = new LinearLayout(container.$context());
    container.$add(view);
  }

  /** The width in pixels, or -2 (App Inventor's fill parent). */
  public void Width(int width) {
    // Unlike App Inventor, -1 (automatic) arrives here as Android's MATCH_PARENT.
    view.setLayoutParams(new LinearLayout.LayoutParams(width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public void $add(View view) {
    this.view.addView(view);
  }
}
