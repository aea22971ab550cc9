/*
 * Single-method callback; implementers receive one int through onNegativeReview.
 */
package maaz.canpr.myapplication;

public interface NegativeReviewListener {
    void onNegativeReview(int i);
}
