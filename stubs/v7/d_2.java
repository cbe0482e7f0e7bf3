// Stand-in for Firebase Tasks (not served): tasks completed locally.
package v7;

/** OnCompleteListener. */
public interface d_2<T> {
    void h(i_2<T> task);
}
