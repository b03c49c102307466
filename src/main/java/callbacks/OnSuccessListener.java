/*
 * Public callback that receives the result of a successfully completed task.
 */
package callbacks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
