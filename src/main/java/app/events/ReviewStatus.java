/*
 * Pairs a Play Core ReviewInfo, which may be null, with a required source string, and gives value
 * equality over both.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewStatus {
    public final ReviewInfo reviewInfo;

    public final String sourceOfReview;

    public ReviewStatus(ReviewInfo reviewInfo, String sourceOfReview) {
        // Only the source is checked. A null reviewInfo is allowed: hashCode counts it as 0, and
        // equals treats it as equal to another null.
        Intrinsics.checkNotNullParameter(sourceOfReview, "sourceOfReview");
        this.reviewInfo = reviewInfo;
        this.sourceOfReview = sourceOfReview;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReviewStatus)) {
            return false;
        }
        ReviewStatus reviewStatus = (ReviewStatus) object;
        if (!Intrinsics.areEqual(this.reviewInfo, reviewStatus.reviewInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceOfReview, reviewStatus.sourceOfReview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is sourceHash + 31 * (reviewInfoHash or 0). For example, a null reviewInfo
        // leaves just the string's own hash.
        return this.sourceOfReview.hashCode() + ((this.reviewInfo == null ? 0 : this.reviewInfo.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ReviewStatus(reviewInfo=" + this.reviewInfo + ", sourceOfReview=" + this.sourceOfReview + ")";
    }
}
