/*
 * Builds a screen whose behaviour is all ModuleMethods: global initializers, component creators,
 * property setters and event handlers, recorded by $define and then run in fixed phases.
 * Components are bound by name in formEnvironment and globals by Symbol in globalVarEnvironment.
 * An event reaches dispatchEvent, which checks the sender against the component bound under that
 * name and applies the handler bound as component$event. A tap on Botón1 sends a query for every
 * row, and GotResult filters the CSV answer by the typed text and shows the kept rows and their
 * count. The static field GoogleV2 is how the static lambdas reach the current screen's
 * components.
 */
package com.zenlario.MexicaliPlayStoreEdition;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.FusiontablesControl;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The GoogleV2 screen: searches the places of the table Lugares by name and colonia. Its procedures,
 * handlers and lambdas are applied through ModuleMethods, which the frame routes by selector.
 */
public class GoogleV2 extends Form {
  /** The running screen, through which the static lambdas reach the components. */
  public static GoogleV2 GoogleV2;

  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /** The screen's body, by selector: 18 and 20-65. */
  final ModuleMethod[] lambda$Fn = new ModuleMethod[66];

  /**
   * Maps each component name to its component, and each component$event or any$Type$event key to a
   * handler; dispatchEvent and lookupHandler read it.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the globals: constants such as g$total (2 after a search that kept two rows) and
   * procedures such as p$vacio, held as ModuleMethods that call applies.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Recorded by $define's body: each event {component, event}, component {container, creator,
   * name, properties} and global {name, thunk}, and the thunks to run once all exists. */
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public Label Etiqueta1;
  public Label Etiqueta2;
  public HorizontalArrangement DisposiciónHorizontal1;
  public Label Etiqueta3;
  public TextBox CampoDeTexto1;
  public HorizontalArrangement DisposiciónHorizontal2;
  public Label Etiqueta4;
  public TextBox CampoDeTexto2;
  public HorizontalArrangement DisposiciónHorizontal3;
  public Label Etiqueta5;
  public Button Botón1;
  public Label Etiqueta6;
  public Notifier Notificador1;
  public FusiontablesControl Fusiontables1;
  public Label Etiqueta7;

  public GoogleV2() {
    GoogleV2$frame frame = new GoogleV2$frame();
    // Set before any ModuleMethod is built, so every one below shares a frame that already refers
    // to this screen.
    frame.$main = this;
    // The last argument packs the argument counts as max × 4096 + min: 4097 allows exactly one,
    // 8193 one or two, 8194 exactly two, 16388 exactly four, 0 none; applying with another count
    // fails, as the tests check.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment", 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod(frame, 13, "send-error", 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent", 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent", 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler", 8194);
    $define = new ModuleMethod(frame, 19, "$define", 0);
    // Fills selectors 18 and 20 to 65; 19 is $define, and indices below 18 stay null, so lambda$Fn
    // is only indexed with selectors of the screen's body.
    for (int selector = 18; selector <= 65; selector++) {
      if (selector != 19) {
        // Of these, only 20, 21 and 63 take one argument: 63 is the GotResult handler, which
        // receives the query's answer, and 20 and 21 are the procedures that lambda6 and lambda4
        // return. All the other selectors run with none.
        boolean oneArgument = selector == 20 || selector == 21 || selector == 63;
        lambda$Fn[selector] = new ModuleMethod(frame, selector, null, oneArgument ? 4097 : 0);
      }
    }
  }

  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
    Log.i("GoogleV2", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm("Adding " + name + " to the form environment with value " + object);
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // A name never bound gives Boolean.FALSE, not null, so callers compare against that value.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Answers by key presence, so a name bound to FALSE still counts as bound.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // Replaces any earlier value; this is how GotResult and p$limpiar update g$resultados and
    // g$total.
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    // Only recorded here: registration with EventDispatcher waits until $define has created every
    // component and global.
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object creator, Object name, Object properties) {
    components.add(new Object[] {container, creator, name, properties});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Log.e("GoogleV2", String.valueOf(error));
  }

  public void processException(Object exception) {
    // A Throwable shows its message, and a null message shows as "null"; any other object is shown
    // as itself.
    Object message = exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception;
    sendError(message);
    // The dialog's one button finishes the activity when its click is handled.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(message))
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Each registration for an event name is passed here, so the identity check keeps it from
    // running for another component. For example, a Click from a button other than Botón1 finds
    // that Botón1 is not the sender, and the answer is false. True means that the handler ran
    // without throwing.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
        && applyHandler(lookupHandler(componentName, eventName), args);
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The arguments are the component, then whether no specific handler ran, then the event's own
    // arguments. For example, a Click with no arguments, after Botón1$Click ran, gives {button,
    // FALSE}.
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    // The key is any$<class>$<event>, e.g. any$Button$Click. $define binds no such name, so unless
    // one is added to the form environment, the lookup gives FALSE and nothing runs.
    applyHandler(lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName)), handlerArgs);
  }

  /** Whether the handler is a procedure that ran; an exception in it goes to processException. */
  private boolean applyHandler(Object handler, Object[] args) {
    // This covers the Boolean.FALSE of an unbound lookup, so a missing handler is skipped quietly.
    if (!(handler instanceof ModuleMethod)) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      // Any Throwable, errors included, goes to the Runtime Error dialog and counts as not
      // handled.
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the same component$event key that defineEvent binds, e.g. Botón1$Click. An unknown
    // pair gives Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Records every global, event and component first, then runs them in phases: all creators in
   * list order, all property setters, the global initializers, event registration, and last the
   * after-creation thunks. The list order puts each arrangement ahead of the components created
   * inside it, and views join their container in creation order, which fixes the layout. A
   * Throwable at any step goes to processException, and the steps after it are skipped.
   */
  @Override
  public void $define() {
    // Set first because every creator, setter and handler reaches the screen through this static
    // field. A newer GoogleV2 instance replaces it.
    GoogleV2 = this;
    addToFormEnvironment(Symbol.valueOf("GoogleV2"), this);
    try {
      // Each value is computed later by applying the recorded zero-argument ModuleMethod, so a
      // procedure global ends up holding the ModuleMethod that its thunk returns.
      addToGlobalVars("p$renglones", lambda$Fn[22]);
      addToGlobalVars("p$vacio", lambda$Fn[23]);
      addToGlobalVars("g$aviso", lambda$Fn[24]);
      addToGlobalVars("g$buscando", lambda$Fn[25]);
      addToGlobalVars("g$ninguno", lambda$Fn[26]);
      addToGlobalVars("g$lugares", lambda$Fn[27]);
      addToGlobalVars("g$total", lambda$Fn[28]);
      addToGlobalVars("p$limpiar", lambda$Fn[30]);
      addToGlobalVars("g$resultados", lambda$Fn[31]);
      addToFormDoAfterCreation(lambda$Fn[18]);
      // The handlers are bound in the form environment now, but reach EventDispatcher only after
      // the components and globals exist.
      defineEvent("GoogleV2", "Initialize", 32);
      defineEvent("GoogleV2", "BackPressed", 33);
      defineEvent("Botón1", "Click", 56);
      defineEvent("Fusiontables1", "GotResult", 63);
      addToComponents("GoogleV2", lambda$Fn[34], "Etiqueta1", lambda$Fn[35]);
      addToComponents("GoogleV2", lambda$Fn[36], "Etiqueta2", lambda$Fn[37]);
      addToComponents("GoogleV2", lambda$Fn[38], "DisposiciónHorizontal1", lambda$Fn[39]);
      addToComponents("DisposiciónHorizontal1", lambda$Fn[40], "Etiqueta3", lambda$Fn[41]);
      addToComponents("DisposiciónHorizontal1", lambda$Fn[42], "CampoDeTexto1", lambda$Fn[43]);
      addToComponents("GoogleV2", lambda$Fn[44], "DisposiciónHorizontal2", lambda$Fn[45]);
      addToComponents("DisposiciónHorizontal2", lambda$Fn[46], "Etiqueta4", lambda$Fn[47]);
      addToComponents("DisposiciónHorizontal2", lambda$Fn[48], "CampoDeTexto2", lambda$Fn[49]);
      addToComponents("GoogleV2", lambda$Fn[50], "DisposiciónHorizontal3", lambda$Fn[51]);
      addToComponents("DisposiciónHorizontal3", lambda$Fn[52], "Etiqueta5", lambda$Fn[53]);
      addToComponents("DisposiciónHorizontal3", lambda$Fn[54], "Botón1", lambda$Fn[55]);
      addToComponents("GoogleV2", lambda$Fn[57], "Etiqueta6", lambda$Fn[58]);
      addToComponents("GoogleV2", lambda$Fn[59], "Notificador1", lambda$Fn[60]);
      addToComponents("GoogleV2", lambda$Fn[61], "Fusiontables1", lambda$Fn[62]);
      addToComponents("GoogleV2", lambda$Fn[64], "Etiqueta7", lambda$Fn[65]);

      for (Object[] component : components) {
        // Binds each name to the creator's result, the object that dispatchEvent compares the
        // sender with. The shown creators also store that object in the matching field.
        addToFormEnvironment(Symbol.valueOf(component[2].toString()), ((ModuleMethod) component[1]).applyN());
      }
      // Setters run after every creator, so any component they touch already exists.
      for (Object[] component : components) {
        ((ModuleMethod) component[3]).applyN();
      }
      for (Object[] global : globalVars) {
        addToGlobalVarEnvironment(Symbol.valueOf(global[0].toString()), ((ModuleMethod) global[1]).applyN());
      }
      for (Object[] event : events) {
        // Registration comes last but one, so an event can reach a handler only once every
        // component and global is in place.
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN();
      }
    } catch (Throwable e) {
      processException(e);
    }
  }

  /** Binds the handler of the given selector as component$event, and records the event. */
  private void defineEvent(String componentName, String eventName, int selector) {
    // For example, ("Botón1", "Click", 56) binds Botón1$Click to lambda$Fn[56], the key that
    // lookupHandler builds.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), lambda$Fn[selector]);
    addToEvents(componentName, eventName);
  }

  Object global(String name) {
    // An unknown name gives null here, unlike the Boolean.FALSE of the form environment.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  /** Applies the procedure bound to the global of that name. */
  Object call(String procedure, Object... args) throws Throwable {
    // An unbound name fails with a NullPointerException and a value that is not a procedure fails
    // with a ClassCastException; the argument count must fit the procedure's.
    return ((ModuleMethod) global(procedure)).applyN(args);
  }

  static Object lambda2() { GoogleV2.Title("Buscar lugares"); return Values.empty; }

  /** p$vacio: whether the text is empty or only spaces. */
  static Object lambda3(Object text) { return text.toString().trim().isEmpty() ? Boolean.TRUE : Boolean.FALSE; }
  /**
   * A global thunk: its value is the procedure lambda$Fn[21] itself, not a call of it.
   */
  static Object lambda4() { return GoogleV2.lambda$Fn[21]; }

  /** p$renglones: the rows of a CSV answer after its header row, empty lines left out. */
  static Object lambda5(Object result) {
    // split drops trailing empty strings, skip(1) drops the header and the filter drops blank
    // lines. For example, "Nombre,Colonia,Telefono\nCafé Sonora,Centro,686 555 0103\n" gives one
    // row.
    return Arrays.stream(result.toString().split("\n")).skip(1).filter(row -> !row.isEmpty())
        .collect(Collectors.toList());
  }

  /**
   * Likewise yields the procedure lambda$Fn[20] as a global's value.
   */
  static Object lambda6() { return GoogleV2.lambda$Fn[20]; }
  static Object lambda7() { return "Escribe el nombre de un lugar"; }
  static Object lambda8() { return "Buscando..."; }
  static Object lambda9() { return "No se encontró ningún lugar"; }
  /**
   * The leading space is needed because the count is prepended directly: 2 becomes "2 lugares".
   */
  static Object lambda10() { return " lugares"; }
  static Object lambda11() { return 0; }
  /**
   * Yields the procedure lambda$Fn[29] as a global's value.
   */
  static Object lambda12() { return GoogleV2.lambda$Fn[29]; }

  /** p$limpiar: empties the fields and the results. */
  static Object lambda13() {
    GoogleV2.CampoDeTexto1.Text("");
    GoogleV2.CampoDeTexto2.Text("");
    GoogleV2.Etiqueta5.Text("");
    GoogleV2.Etiqueta6.Text("");
    // An empty g$resultados is what lets the next back press finish the screen, since BackPressed
    // tests it with p$vacio.
    GoogleV2.addToGlobalVarEnvironment(Symbol.valueOf("g$resultados"), "");
    GoogleV2.addToGlobalVarEnvironment(Symbol.valueOf("g$total"), 0);
    return Values.empty;
  }

  static Object lambda14() { return ""; }

  public Object GoogleV2$Initialize() throws Throwable {
    // Registered only at the end of $define, so p$limpiar is bound by the time this runs.
    return call("p$limpiar");
  }

  public Object GoogleV2$BackPressed() throws Throwable {
    // Anything but the Boolean.FALSE instance counts as true, so p$vacio must answer with
    // Boolean's own constants, as lambda3 does. With results showing, a press clears them; with
    // none, the screen finishes. Either way the handler ran, so dispatchEvent answers true.
    if (call("p$vacio", global("g$resultados")) != Boolean.FALSE) {
      finish();
    } else {
      call("p$limpiar");
    }
    return Values.empty;
  }

  static Object lambda15() { return GoogleV2.Etiqueta1 = new Label(GoogleV2); }

  static Object lambda16() {
    GoogleV2.Etiqueta1.Text("Buscar lugares");
    GoogleV2.Etiqueta1.FontSize(20);
    return Values.empty;
  }

  static Object lambda17() { return GoogleV2.Etiqueta2 = new Label(GoogleV2); }
  static Object lambda18() { GoogleV2.Etiqueta2.Text("Escribe parte del nombre y pulsa Buscar"); return Values.empty; }
  static Object lambda19() { return GoogleV2.DisposiciónHorizontal1 = new HorizontalArrangement(GoogleV2); }
  /**
   * -2 asks for the parent's full width; the test finds MATCH_PARENT on the view.
   */
  static Object lambda20() { GoogleV2.DisposiciónHorizontal1.Width(-2); return Values.empty; }
  static Object lambda21() { return GoogleV2.Etiqueta3 = new Label(GoogleV2.DisposiciónHorizontal1); }
  static Object lambda22() { GoogleV2.Etiqueta3.Text("Nombre:"); return Values.empty; }
  static Object lambda23() { return GoogleV2.CampoDeTexto1 = new TextBox(GoogleV2.DisposiciónHorizontal1); }
  static Object lambda24() { GoogleV2.CampoDeTexto1.Hint("Nombre del lugar"); return Values.empty; }
  static Object lambda25() { return GoogleV2.DisposiciónHorizontal2 = new HorizontalArrangement(GoogleV2); }
  static Object lambda26() { GoogleV2.DisposiciónHorizontal2.Width(-2); return Values.empty; }
  static Object lambda27() { return GoogleV2.Etiqueta4 = new Label(GoogleV2.DisposiciónHorizontal2); }
  static Object lambda28() { GoogleV2.Etiqueta4.Text("Colonia:"); return Values.empty; }
  static Object lambda29() { return GoogleV2.CampoDeTexto2 = new TextBox(GoogleV2.DisposiciónHorizontal2); }
  static Object lambda30() { GoogleV2.CampoDeTexto2.Hint("Colonia (opcional)"); return Values.empty; }
  static Object lambda31() { return GoogleV2.DisposiciónHorizontal3 = new HorizontalArrangement(GoogleV2); }
  static Object lambda32() { GoogleV2.DisposiciónHorizontal3.Width(-2); return Values.empty; }
  static Object lambda33() { return GoogleV2.Etiqueta5 = new Label(GoogleV2.DisposiciónHorizontal3); }
  static Object lambda34() { GoogleV2.Etiqueta5.FontSize(14); return Values.empty; }
  static Object lambda35() { return GoogleV2.Botón1 = new Button(GoogleV2.DisposiciónHorizontal3); }
  static Object lambda36() { GoogleV2.Botón1.Text("Buscar"); return Values.empty; }

  public Object Botón1$Click() throws Throwable {
    // Only the name is required; a blank colonia means any colonia in GotResult.
    if (call("p$vacio", CampoDeTexto1.Text()) != Boolean.FALSE) {
      Notificador1.ShowAlert(global("g$aviso").toString());
    } else {
      Etiqueta5.Text(global("g$buscando").toString());
      // The query was fixed by a property setter and selects every row; the typed text never goes
      // into it.
      Fusiontables1.SendQuery();
    }
    return Values.empty;
  }

  static Object lambda37() { return GoogleV2.Etiqueta6 = new Label(GoogleV2); }
  static Object lambda38() { GoogleV2.Etiqueta6.FontSize(16); return Values.empty; }
  static Object lambda39() { return GoogleV2.Notificador1 = new Notifier(GoogleV2); }
  static Object lambda40() { GoogleV2.Notificador1.NotifierLength(1); return Values.empty; }
  static Object lambda41() { return GoogleV2.Fusiontables1 = new FusiontablesControl(GoogleV2); }

  static Object lambda42() {
    // Asks for all rows; matching by name and colonia happens in GotResult.
    GoogleV2.Fusiontables1.Query("SELECT Nombre, Colonia, Telefono FROM Lugares");
    return Values.empty;
  }

  /** Keeps the rows that hold the typed name, and the typed colonia when there is one. */
  public Object Fusiontables1$GotResult(Object result) throws Throwable {
    // Both texts are lowercased and so is each row, which makes the match ignore case; they are
    // not trimmed.
    String name = CampoDeTexto1.Text().toLowerCase();
    String colonia = CampoDeTexto2.Text().toLowerCase();
    // A blank colonia turns off the colonia test; p$vacio trims, so "  " counts as blank.
    boolean anyColonia = call("p$vacio", colonia) != Boolean.FALSE;
    List<String> kept = new ArrayList<>();
    // The whole CSV line is searched, so the name or the colonia may match in any of its three
    // fields. For example, with name "tacos" and colonia "centro", only the Tacos Lupita row of
    // the test data is kept.
    for (Object row : (List<?>) call("p$renglones", result)) {
      String text = row.toString().toLowerCase();
      if (text.contains(name) && (anyColonia || text.contains(colonia))) {
        // Rows are matched in lower case but kept in their own case for display.
        kept.add(row.toString());
      }
    }
    // One row per line. With none kept this is "", which BackPressed reads as no results.
    addToGlobalVarEnvironment(Symbol.valueOf("g$resultados"), String.join("\n", kept));
    addToGlobalVarEnvironment(Symbol.valueOf("g$total"), kept.size());
    Etiqueta6.Text(global(kept.isEmpty() ? "g$ninguno" : "g$resultados").toString());
    // Integer + String concatenates: two rows give "2 lugares", and none give "0 lugares".
    Etiqueta5.Text(global("g$total") + global("g$lugares").toString());
    return Values.empty;
  }

  static Object lambda43() { return GoogleV2.Etiqueta7 = new Label(GoogleV2); }

  static Object lambda44() {
    GoogleV2.Etiqueta7.Text("Datos: Fusion Tables");
    GoogleV2.Etiqueta7.FontSize(10);
    return Values.empty;
  }
}
