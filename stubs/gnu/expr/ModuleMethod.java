// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, known by its selector.
// Applying it asks the module's matchK whether the call fits, then runs the module's applyK.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  /** A match answer of this form names, in its low 16 bits, the argument that has the wrong type. */
  static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  final ModuleBody module;
  public final int selector;
  final Object name;
  /** The arity as Kawa encodes it: (most << 12) | fewest arguments. */
  final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, context); break;
      case 1: code = module.match1(this, args[0], context); break;
      case 2: code = module.match2(this, args[0], args[1], context); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
      // Three, or five and more, arguments never match here; Kawa's applyN takes any count.
      default: code = ModuleBody.NO_MATCH;
    }
    if ((code & 0xffff0000) == NO_MATCH_BAD_TYPE) {
      int argument = code & 0xffff;
      throw new WrongType(new ClassCastException(), String.valueOf(name), argument, args[argument - 1]);
    }
    if (code != 0) {
      throw wrongArguments(args.length);
    }
    switch (context.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, context.value1);
      case 2: return module.apply2(this, context.value1, context.value2);
      default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  IllegalArgumentException wrongArguments(int count) {
    return new IllegalArgumentException("call to '" + name + "' has the wrong number of arguments (" + count + ")");
  }
}
