// Stand-in for Kawa's gnu.expr.ModuleBody (no registry serves a Kawa with this API): the body of a
// compiled module, whose matchK checks a call of K (0, 1, 2 or 4) arguments and whose applyK runs it.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Kawa also has the three- and N-argument forms, which this stub lacks.
 */
public abstract class ModuleBody {
  /** What matchK answers for a selector that takes no K arguments. */
  static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw method.wrongArguments(0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw method.wrongArguments(1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw method.wrongArguments(2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw method.wrongArguments(4);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }
}
