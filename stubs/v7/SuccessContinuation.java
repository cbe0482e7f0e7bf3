// Stand-in for Firebase Tasks (not served): tasks completed locally.
package v7;

public interface SuccessContinuation<T, R> {
    i_2<R> then(T result) throws Exception;
}
