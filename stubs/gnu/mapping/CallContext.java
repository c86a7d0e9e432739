// Stand-in for Kawa's gnu.mapping.CallContext: what a module's matchK accepted for applyK.
package gnu.mapping;

public class CallContext {
  public Object proc;
  /** The number of arguments accepted. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
