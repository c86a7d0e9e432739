// Stand-in for App Inventor's EventDispatcher: hands a component's event to the screens that
// registered a handler for that event name.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventDispatcher {
  /** Each registration: the screen, the component name and the event name. */
  private static final List<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  /** Answers whether a handler ran. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Set<HandlesEventDispatching> forms = new LinkedHashSet<>();
    for (Object[] registration : registrations) {
      if (registration[2].equals(eventName)) {
        HandlesEventDispatching form = (HandlesEventDispatching) registration[0];
        forms.add(form);
        handled |= form.dispatchEvent(component, (String) registration[1], eventName, args);
      }
    }
    for (HandlesEventDispatching form : forms) {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
