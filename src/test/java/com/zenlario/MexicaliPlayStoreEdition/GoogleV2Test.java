/*
 * Drives GoogleV2 through its views under Robolectric. Before each screen opens, the SQLite
 * database "fusiontables" gets a Lugares table with three rows, so every search reads the same
 * data. search types into both fields and taps Botón1. Assertions read labels, toasts, the latest
 * alert and the two environments. The last tests apply the public ModuleMethods directly to check
 * binding, lookup and argument checks.
 */
package com.zenlario.MexicaliPlayStoreEdition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoogleV2Test {
  private GoogleV2 screen;

  @Before
  public void openScreen() {
    // Seeded before the activity is built, because each search reads this database.
    try (SQLiteDatabase database = RuntimeEnvironment.getApplication().openOrCreateDatabase("fusiontables", 0, null)) {
      database.execSQL("CREATE TABLE Lugares (Nombre TEXT, Colonia TEXT, Telefono TEXT)");
      String insert = "INSERT INTO Lugares VALUES (?, ?, ?)";
      // This phone contains a comma, so its field comes back quoted in the CSV answer.
      database.execSQL(insert, new Object[] {"Tacos Lupita", "Centro", "686 555 0101, ext. 2"});
      // Upper case here shows that matching ignores case.
      database.execSQL(insert, new Object[] {"TACOS EL GÜERO", "Pueblo Nuevo", "686 555 0102"});
      database.execSQL(insert, new Object[] {"Café Sonora", "Centro", "686 555 0103"});
    }
    // setup() creates, starts and resumes the activity, so $define has run before each test.
    screen = Robolectric.buildActivity(GoogleV2.class).setup().get();
  }

  private void search(String name, String colonia) {
    screen.CampoDeTexto1.view.setText(name);
    screen.CampoDeTexto2.view.setText(colonia);
    // The assertions read the labels right after this click, so they rely on GotResult having run
    // before performClick returns.
    screen.Botón1.view.performClick();
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  private static void assertChildren(ViewGroup container, View... children) {
    assertEquals(children.length, container.getChildCount());
    for (int i = 0; i < children.length; i++) {
      assertSame(children[i], container.getChildAt(i));
    }
  }

  @Test
  public void openingShowsTheComponentsInTheirContainersWithTheirProperties() {
    ViewGroup content = screen.findViewById(android.R.id.content);
    // Children must follow the addToComponents order. Notificador1 and Fusiontables1 add no view,
    // so the outer layout holds seven.
    assertChildren((ViewGroup) content.getChildAt(0), screen.Etiqueta1.view, screen.Etiqueta2.view,
        screen.DisposiciónHorizontal1.view, screen.DisposiciónHorizontal2.view, screen.DisposiciónHorizontal3.view,
        screen.Etiqueta6.view, screen.Etiqueta7.view);
    assertChildren(screen.DisposiciónHorizontal1.view, screen.Etiqueta3.view, screen.CampoDeTexto1.view);
    assertChildren(screen.DisposiciónHorizontal2.view, screen.Etiqueta4.view, screen.CampoDeTexto2.view);
    assertChildren(screen.DisposiciónHorizontal3.view, screen.Etiqueta5.view, screen.Botón1.view);
    assertEquals("Buscar lugares", screen.getTitle().toString());
    assertEquals("Buscar lugares", text(screen.Etiqueta1.view));
    assertEquals(20f, screen.Etiqueta1.view.getTextSize(), 0f);
    assertEquals("Colonia (opcional)", screen.CampoDeTexto2.view.getHint().toString());
    assertEquals("Buscar", text(screen.Botón1.view));
    assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, screen.DisposiciónHorizontal3.view.getLayoutParams().width);
    assertEquals("", screen.global("g$resultados"));
    assertEquals(0, screen.global("g$total"));
  }

  @Test
  public void searchingShowsTheRowsThatHoldTheNameAndTheColonia() {
    // A mixed-case name with no colonia keeps both taco rows; the header row is skipped.
    search("taCos", "");
    assertEquals("Tacos Lupita,Centro,\"686 555 0101, ext. 2\"\nTACOS EL GÜERO,Pueblo Nuevo,686 555 0102",
        text(screen.Etiqueta6.view));
    // Two kept rows, joined with " lugares".
    assertEquals("2 lugares", text(screen.Etiqueta5.view));

    // A colonia narrows the result to rows whose line also contains it.
    search("tacos", "centro");
    assertEquals("Tacos Lupita,Centro,\"686 555 0101, ext. 2\"", text(screen.Etiqueta6.view));
    assertEquals("1 lugares", text(screen.Etiqueta5.view));
  }

  @Test
  public void anEmptyNameWarnsAndSendsNothing() {
    search("Café", "");
    // A spaces-only name is blank to p$vacio. The labels still show the first search, which shows
    // that no query was sent.
    search("   ", "");
    assertEquals("Escribe el nombre de un lugar", ShadowToast.getTextOfLatestToast());
    assertEquals("Café Sonora,Centro,686 555 0103", text(screen.Etiqueta6.view));
    assertEquals("1 lugares", text(screen.Etiqueta5.view));
  }

  @Test
  public void noMatchSaysSoAndTheHeaderRowIsNoMatch() {
    // "Telefono" appears only in the header row, which p$renglones skips.
    search("Telefono", "");
    assertEquals("No se encontró ningún lugar", text(screen.Etiqueta6.view));
    assertEquals("0 lugares", text(screen.Etiqueta5.view));
  }

  @Test
  public void theBackKeyClearsResultsThenClosesTheScreen() {
    search("Café", "");
    // The first press only clears, because results are showing; the second finds g$resultados
    // empty and finishes.
    screen.onBackPressed();
    assertFalse(screen.isFinishing());
    assertEquals("", text(screen.Etiqueta6.view));
    assertEquals("", screen.CampoDeTexto1.Text());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void theProceduresRunThroughTheirModuleMethods() throws Throwable {
    Symbol name = Symbol.valueOf("lugar");
    Symbol unbound = Symbol.valueOf("sin-valor");
    screen.add$Mnto$Mnform$Mnenvironment.applyN(name, "Centro");
    assertEquals("Centro", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    // An unbound name gives Boolean.FALSE, or the second argument when one is passed.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound));
    assertEquals("otro", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound, "otro"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(unbound));
    screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf("g$total"), 7);
    assertEquals(7, screen.global("g$total"));
    // Gives the handler that defineEvent bound for selector 56; an event with no handler gives
    // FALSE.
    assertSame(screen.lambda$Fn[56], screen.lookup$Mnhandler.applyN("Botón1", "Click"));
    assertEquals(Boolean.FALSE, screen.lookup$Mnhandler.applyN("Botón1", "LongClick"));
  }

  @Test
  public void anExceptionInAHandlerShowsTheRuntimeErrorAlert() {
    // (Object) null makes args a one-element array holding null, so GotResult receives a null
    // result and throws. dispatchEvent answers false because applyHandler caught the exception.
    assertFalse(EventDispatcher.dispatchEvent(screen.Fusiontables1, "GotResult", (Object) null));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("is null"));
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog's button click is handled through the main looper, so idling it lets finish run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void theFrameRefusesWrongArgumentTypesAndCounts() {
    // A String where a Symbol is required: the WrongType names argument #1 and the procedure.
    WrongType wrongType = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("lugar"));
    assertTrue(wrongType.getMessage().contains("#1"));
    assertTrue(wrongType.getMessage().contains("'lookup-in-form-environment'"));
    // One argument to a two-argument procedure fails on the count, with an
    // IllegalArgumentException that is not a WrongType.
    IllegalArgumentException wrongCount = assertThrows(IllegalArgumentException.class,
        () -> screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("lugar")));
    assertFalse(wrongCount instanceof WrongType);
  }
}
