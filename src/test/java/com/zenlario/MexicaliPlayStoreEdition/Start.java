/*
 * Runs GoogleV2 under Robolectric as an interactive loop. Each round it lists the leaf views with
 * numbers, prints any alert still showing, reads one command from standard input, applies it, runs
 * pending main-looper work and prints a toast if one appeared. The loop ends when the screen is
 * finishing or input runs out.
 */
package com.zenlario.MexicaliPlayStoreEdition;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts GoogleV2 as Android's launcher does, hosted by Robolectric, and lets a person drive it
 * from the terminal. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    GoogleV2 screen = Robolectric.buildActivity(GoogleV2.class).setup().get();
    System.out.println("N: tap view N; N text: type into field N; back; add Nombre|Colonia|Telefono: a row of Lugares");
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    String line;
    // The screen finishes after a back press with no results, or through the End Application
    // button.
    while (!screen.isFinishing()) {
      List<View> views = new ArrayList<>();
      System.out.println("== " + screen.getTitle());
      // The list is rebuilt each round, so the numbers follow the current layout.
      show(screen.findViewById(android.R.id.content), views);
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null && alert.isShowing()) {
        System.out.println("Alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
      }
      // End of input stops the loop even while the screen is still open.
      if ((line = input.readLine()) == null) {
        break;
      }
      // The count taken before the command means only a toast raised by this command is printed.
      int toasts = ShadowToast.shownToastCount();
      // Splits at the first space only, so "1 tacos el" gives the index "1" and the text "tacos
      // el".
      String[] words = line.trim().split(" ", 2);
      if (words[0].equals("back")) {
        screen.onBackPressed();
      } else if (words[0].equals("add") && words.length == 2) {
        try (SQLiteDatabase database = screen.openOrCreateDatabase("fusiontables", 0, null)) {
          database.execSQL("CREATE TABLE IF NOT EXISTS Lugares (Nombre TEXT, Colonia TEXT, Telefono TEXT)");
          // The same database the search reads. copyOf pads or cuts to three values, so "add
          // Pozole|Centro" stores a NULL Telefono.
          database.execSQL("INSERT INTO Lugares VALUES (?, ?, ?)", Arrays.copyOf(words[1].split("\\|"), 3));
        }
      } else if (words[0].matches("\\d+") && Integer.parseInt(words[0]) < views.size()) {
        View view = views.get(Integer.parseInt(words[0]));
        // Text is typed only into an EditText; a tap on anything else is a click.
        if (words.length == 2 && view instanceof EditText) {
          ((EditText) view).setText(words[1]);
        } else {
          view.performClick();
        }
      }
      // Runs posted work, such as a dialog button's click, before the next listing.
      shadowOf(Looper.getMainLooper()).idle();
      if (ShadowToast.shownToastCount() > toasts) {
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
      }
    }
  }

  /**
   * Walks the views depth-first and numbers only the leaves, so the numbers follow screen order.
   * Each leaf is read as a TextView.
   */
  private static void show(View view, List<View> views) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i), views);
      }
    } else {
      System.out.println("[" + views.size() + "] " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
      views.add(view);
    }
  }
}
