/*
 * Public callback that receives the finished task whether it succeeded or failed.
 */
package callbacks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
