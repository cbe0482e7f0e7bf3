// Stand-in for a measurement internal (not served): a flag supplier.
package r7;

public interface f1 {
    Object a_6();
}
