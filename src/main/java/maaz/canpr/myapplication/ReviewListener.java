/*
 * Single-method callback; implementers receive one int through onReview.
 */
package maaz.canpr.myapplication;

public interface ReviewListener {
    void onReview(int i);
}
