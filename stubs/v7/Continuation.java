// Stand-in for Firebase Tasks (not served): tasks completed locally.
package v7;

public interface Continuation<T, R> {
    R then(i_2<T> task) throws Exception;
}
