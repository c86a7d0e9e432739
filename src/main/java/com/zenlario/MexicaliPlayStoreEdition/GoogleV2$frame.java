/*
 * Routes calls on Kawa ModuleMethod objects either to the GoogleV2 form instance held in $main or
 * to static lambda methods on GoogleV2, choosing the target by the method's selector number. Each
 * arity has a pair of methods. A matchN method checks argument types, stores the arguments, the
 * procedure and the argument count in a CallContext, and returns 0 to accept or a negative code to
 * reject. The matching applyN method casts the arguments and makes the call. Calls with no useful
 * result return Values.empty, boolean answers come back as Boolean.TRUE or Boolean.FALSE, and any
 * selector not listed goes to the ModuleBody superclass.
 */
package com.zenlario.MexicaliPlayStoreEdition;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds the per-arity dispatch for GoogleV2's procedures, with ModuleBody supplying the fallback
 * for every selector not listed in the switches.
 */
public class GoogleV2$frame extends ModuleBody {
  /**
   * The form instance that instance-method selectors call into. It is read on each apply call and
   * is not assigned in this class, so it has to be set before those selectors run, or the call
   * fails with a NullPointerException.
   */
  GoogleV2 $main;

  /**
   * Handles four-argument selectors. Each argument is cast separately so that a failed cast is
   * reported through WrongType with the procedure name and the 1-based position of the bad
   * argument, instead of a bare ClassCastException.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
      Object result;
      switch (moduleMethod.selector)
      {
          // addToComponents takes its arguments untyped, so no casts are needed here, and because
          // nothing is returned the empty multiple-value object becomes the result.
          case 10:
              this.$main.addToComponents(arg1, arg2, arg3, arg4);
              result = Values.empty;
              break;
          // dispatchEvent takes a component, its name, an event name and an Object array of event
          // arguments, and its primitive boolean answer is turned into a shared Boolean constant.
          case 15:
          {
              Component component;
              try
              {
                  component = (Component)arg1;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
              }
              String componentName;
              try
              {
                  componentName = (String)arg2;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
              }
              String eventName;
              try
              {
                  eventName = (String)arg3;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
              }
              Object[] args;
              try
              {
                  // The event arguments must already be a Java array; a Scheme list or any other
                  // object fails this cast and is reported as argument 4.
                  args = (Object[])arg4;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
              }
              // The break inside the if skips the FALSE assignment below, so exactly one of the
              // two constants is returned.
              if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
                  result = Boolean.TRUE;
                  break;
              }
              result = Boolean.FALSE;
              break;
          }
          // dispatchGenericEvent receives the component, the event name, a flag and the argument
          // array; the third argument is not cast, so any value is accepted in that position.
          case 16:
          {
              Component component;
              try
              {
                  component = (Component)arg1;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
              }
              String eventName;
              try
              {
                  eventName = (String)arg2;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
              }
              // Anything other than Boolean.FALSE counts as true. This compares references, so only
              // the Boolean.FALSE instance counts as false. Null, any other object, or a separately
              // constructed false Boolean all give true.
              boolean notAlreadyHandled = arg3 != Boolean.FALSE;
              Object[] args;
              try
              {
                  args = (Object[])arg4;
              }
              catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
              }
              // Nothing from dispatchGenericEvent is passed back, so the result is the empty
              // value.
              this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
              result = Values.empty;
              break;
          }
          // Selectors not handled here are left to ModuleBody, which decides how an unknown
          // selector at this arity is treated.
          default:
              result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
              break;
      }
      return result;
  }

  /**
   * Checks four arguments before apply4 runs. When it accepts, it stores the four values, the
   * procedure and an argument count of 4 in the context and returns 0.
   */
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    // Negative results report which argument had the wrong type
    switch (moduleMethod.selector)
    {
      // addToComponents places no type requirements, so any four values are accepted.
      case 10: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = moduleMethod;
        // pc is set to the number of values stored in value1 to value4.
        context.pc = 4;
        return 0;
      // The checks run in argument order and stop at the first failure, so only the first bad
      // argument is reported. In this method the code grows by one for each later position, from
      // -786431 for the first to -786428 for the fourth.
      case 15: 
        if ((arg1 instanceof GoogleV2))
        {
          context.value1 = arg1;
          if (!(arg2 instanceof Component)) {
            // On a later failure the earlier values are already written into the context, even
            // though the call is rejected.
            return -786430;
          }
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            return -786429;
          }
          context.value3 = arg3;
          if (!(arg4 instanceof String)) {
            return -786428;
          }
          context.value4 = arg4;
          context.proc = moduleMethod;
          context.pc = 4;
          return 0;
        }
        // Reached only when the first argument fails its check, so nothing has been stored in the
        // context yet.
        return -786431;
      case 16: 
        if ((arg1 instanceof GoogleV2))
        {
          context.value1 = arg1;
          if (!(arg2 instanceof Component)) {
            return -786430;
          }
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            return -786429;
          }
          context.value3 = arg3;
          // The fourth value is stored without any check.
          context.value4 = arg4;
          context.proc = moduleMethod;
          context.pc = 4;
          return 0;
        }
        return -786431;
    }
    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, context);
  }
  
  /**
   * Handles two-argument selectors. Only the environment procedures cast their first argument to
   * Symbol; the others pass both arguments through untyped.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (moduleMethod.selector)
    {
      // Binds the symbol to arg2 in the form environment; no value is returned.
      case 4: 
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      // Selector 5 is also handled by apply1, so lookup-in-form-environment accepts one or two
      // arguments. This two-argument form passes arg2 along to the lookup and returns whatever the
      // lookup gives.
      case 5: 
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol, arg2);
        break;
      // Same shape as selector 4, but it binds into the global variable environment.
      case 8: 
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      // addToEvents, addToGlobalVars and lookupHandler take untyped arguments, so these cases skip
      // casting.
      case 9: 
        this.$main.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 11: 
        this.$main.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      // Unlike the add calls, lookupHandler's return value is passed back to the caller.
      case 17: 
        result = this.$main.lookupHandler(arg1, arg2);
        break;
      default: 
        result = super.apply2(moduleMethod, arg1, arg2);
        break;
    }
    return result;
  }
  
  /**
   * Two-argument counterpart of match4. A failed Symbol check returns the first-argument code, and
   * an accepted call stores both values and sets pc to 2.
   */
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext context)
  {
    switch (moduleMethod.selector)
    {
      // Selectors 4, 5 and 8 require a Symbol first argument, in line with the casts in apply2;
      // the second argument is never checked.
      case 4: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 5: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 8: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      // Selectors 9, 11 and 17 accept any pair of values.
      case 9: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 11: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 17: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
    }
    // A selector added to apply2 must also be listed here, or its two-argument call is left to
    // ModuleBody's matching.
    return super.match2(moduleMethod, arg1, arg2, context);
  }
  
  /**
   * Handles one-argument selectors: onCreate, androidLogForm, sendError, processException, the
   * one-argument environment calls, two static lambdas and the Fusiontables1$GotResult handler.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (moduleMethod.selector)
    {
      // getSimpleName's result is returned as is.
      case 1: 
        result = this.$main.getSimpleName(arg);
        break;
      // onCreate needs an Android Bundle. Casting null never throws, so a null saved state passes
      // this cast and reaches onCreate.
      case 2: 
        Bundle bundle;
        try
        {
          bundle = (Bundle)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "onCreate", 1, arg);
        }
        this.$main.onCreate(bundle);
        result = Values.empty;
        break;
      case 3: 
        this.$main.androidLogForm(arg);
        result = Values.empty;
        break;
      // One-argument form of the lookup that apply2 also handles; here no second value is passed
      // to lookupInFormEnvironment.
      case 5: 
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        result = this.$main.lookupInFormEnvironment(symbol);
        break;
      case 7: 
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The boolean answer is returned as one of the two shared Boolean constants.
        if (this.$main.isBoundInFormEnvironment(symbol)) {
          result = Boolean.TRUE;
        } else {
          result = Boolean.FALSE;
        }
        break;
      case 12: 
        this.$main.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 13: 
        this.$main.sendError(arg);
        result = Values.empty;
        break;
      case 14: 
        this.$main.processException(arg);
        result = Values.empty;
        break;
      // Selectors 20 and 21 call static lambdas, so they do not read $main.
      case 20: 
        result = GoogleV2.lambda3(arg);
        break;
      case 21: 
        result = GoogleV2.lambda5(arg);
        break;
      // The event handler's return value becomes the result of the call.
      case 63: 
        result = this.$main.Fusiontables1$GotResult(arg);
        break;
      default: 
        result = super.apply1(moduleMethod, arg);
        break;
    }
    return result;
  }
  
  /**
   * Accepts one argument. Selectors 2, 5, 7 and 14 check the argument's type first; the other
   * listed selectors store the value and set pc to 1 without checks.
   */
  public int match1(ModuleMethod moduleMethod, Object arg, CallContext context)
  {
    switch (moduleMethod.selector)
    {
      case 1: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 2: 
        if (!(arg instanceof GoogleV2)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 3: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 5: 
        // A non-Symbol is rejected here, before apply1's cast is ever reached.
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 7: 
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 12: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 13: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 14: 
        if (!(arg instanceof GoogleV2)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 20: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 21: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 63: 
        context.value1 = arg;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
    }
    // A selector added to apply1 must also be listed here, or its one-argument call is left to
    // ModuleBody's matching.
    return super.match1(moduleMethod, arg, context);
  }
  
  /**
   * Handles zero-argument selectors. Most call static lambda methods on GoogleV2, which need no
   * instance; selectors 19, 32, 33 and 56 call instance methods through $main.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    Object result;
    switch (moduleMethod.selector)
    {
      case 18: 
        result = GoogleV2.lambda2();
        break;
      // No value from $define is passed on; the empty value is returned instead.
      case 19: 
        this.$main.$define();
        result = Values.empty;
        break;
      case 22: 
        result = GoogleV2.lambda4();
        break;
      case 23: 
        result = GoogleV2.lambda6();
        break;
      case 24: 
        result = GoogleV2.lambda7();
        break;
      case 25: 
        result = GoogleV2.lambda8();
        break;
      case 26: 
        result = GoogleV2.lambda9();
        break;
      case 27: 
        result = GoogleV2.lambda10();
        break;
      case 28: 
        result = GoogleV2.lambda11();
        break;
      case 29: 
        result = GoogleV2.lambda13();
        break;
      // The lambda numbers do not follow selector order: 29 calls lambda13 and 30 calls lambda12.
      // When tracing a call, use the selector, not the lambda number.
      case 30: 
        result = GoogleV2.lambda12();
        break;
      case 31: 
        result = GoogleV2.lambda14();
        break;
      // The Initialize and BackPressed handlers return their own results to the caller.
      case 32: 
        result = this.$main.GoogleV2$Initialize();
        break;
      case 33: 
        result = this.$main.GoogleV2$BackPressed();
        break;
      case 34: 
        result = GoogleV2.lambda15();
        break;
      case 35: 
        result = GoogleV2.lambda16();
        break;
      case 36: 
        result = GoogleV2.lambda17();
        break;
      case 37: 
        result = GoogleV2.lambda18();
        break;
      case 38: 
        result = GoogleV2.lambda19();
        break;
      case 39: 
        result = GoogleV2.lambda20();
        break;
      case 40: 
        result = GoogleV2.lambda21();
        break;
      case 41: 
        result = GoogleV2.lambda22();
        break;
      case 42: 
        result = GoogleV2.lambda23();
        break;
      case 43: 
        result = GoogleV2.lambda24();
        break;
      case 44: 
        result = GoogleV2.lambda25();
        break;
      case 45: 
        result = GoogleV2.lambda26();
        break;
      case 46: 
        result = GoogleV2.lambda27();
        break;
      case 47: 
        result = GoogleV2.lambda28();
        break;
      case 48: 
        result = GoogleV2.lambda29();
        break;
      case 49: 
        result = GoogleV2.lambda30();
        break;
      case 50: 
        result = GoogleV2.lambda31();
        break;
      case 51: 
        result = GoogleV2.lambda32();
        break;
      case 52: 
        result = GoogleV2.lambda33();
        break;
      case 53: 
        result = GoogleV2.lambda34();
        break;
      case 54: 
        result = GoogleV2.lambda35();
        break;
      case 55: 
        result = GoogleV2.lambda36();
        break;
      // The button's Click handler is an instance method, unlike the lambdas around it.
      case 56: 
        result = this.$main.Botón1$Click();
        break;
      case 57: 
        result = GoogleV2.lambda37();
        break;
      case 58: 
        result = GoogleV2.lambda38();
        break;
      case 59: 
        result = GoogleV2.lambda39();
        break;
      case 60: 
        result = GoogleV2.lambda40();
        break;
      case 61: 
        result = GoogleV2.lambda41();
        break;
      case 62: 
        result = GoogleV2.lambda42();
        break;
      // Selector 63 is skipped in this switch because it takes one argument and is handled in
      // apply1.
      case 64: 
        result = GoogleV2.lambda43();
        break;
      case 65: 
        result = GoogleV2.lambda44();
        break;
      default: 
        result = super.apply0(moduleMethod);
        break;
    }
    return result;
  }
  
  /**
   * Each zero-argument selector listed here is accepted without checks, since there are no
   * arguments to test; only proc and pc are set, with pc 0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext context)
  {
    switch (moduleMethod.selector)
    {
      case 18: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 19: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 22: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 23: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 24: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 25: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 26: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 27: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 28: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 29: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 30: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 31: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 32: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 33: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 34: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 35: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 36: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 37: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 38: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 39: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 40: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 41: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 42: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 43: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 44: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 45: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 46: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 47: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 48: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 49: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 50: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 51: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 52: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 53: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 54: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 55: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 56: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 57: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 58: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 59: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 60: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 61: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 62: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 64: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 65: 
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
    }
    // Unlisted selectors fall through to ModuleBody, so a selector added to apply0 must also be
    // listed here, or its zero-argument call is left to ModuleBody's matching.
    return super.match0(moduleMethod, context);
  }
}
