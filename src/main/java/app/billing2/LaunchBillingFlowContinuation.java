/*
 * Opens the purchase screen once product details arrive. invoke takes the billing result and the
 * product list, and invokeSuspend looks for the product whose id matches scope. It wraps that
 * product and its one-time offer token into flow parameters and starts the billing flow on the
 * given activity through the repository's billing client. A non-zero response code, a null list or
 * an empty list skips the launch and only logs a warning.
 */
package app.billing2;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.log.Logger2;
import app.platform.callbacks.BillingResult;
import app.platform.callbacks.ProductDetails;
import app.platform.callbacks.ProductDetailsParams;
import app.product.ProductDefinition;
import app.task.SessionHolder;
import app.util.AppUtils;

import builders.ProductDetailsParamsBuilder;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.play_billing.q_2;

import coroutineintrinsics.CoroutineSingletons;

import coroutines.Continuation;

import coroutinesimpl.SuspendLambda;

import functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinbase.Unit;

import kotlinjvm.Intrinsics;

import logging.AppLogHolder;

import params.ParamsHolder;

public final class LaunchBillingFlowContinuation extends SuspendLambda implements Function3 {

    public BillingResult productDetailsResult;

    public List productDetailsList;

    public final BillingRepository repository;

    public final FragmentActivity activity;

    public final ProductDefinition scope;

    public LaunchBillingFlowContinuation(BillingRepository repository, FragmentActivity activity, ProductDefinition scope, Continuation completion) {
        super(3, completion);
        this.repository = repository;
        this.activity = activity;
        this.scope = scope;
    }

    /**
     * Each call builds a fresh instance with the same repository, activity and scope, so the
     * result and list fields are never shared between calls. It then runs the body at once and
     * returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BillingResult billingResult = (BillingResult) first;
        List detailsList = (List) second;
        Continuation completion = (Continuation) third;
        LaunchBillingFlowContinuation continuation = new LaunchBillingFlowContinuation(repository, activity, scope, completion);
        continuation.productDetailsResult = billingResult;
        continuation.productDetailsList = detailsList;
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BillingResult billingResult = productDetailsResult;
        List detailsList = productDetailsList;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(result);
        // Response code 0 means success; all three conditions must hold, or control drops to the
        // warning at the end.
        if (billingResult.responseCode == 0 && detailsList != null && !detailsList.isEmpty()) {
            Iterator detailsIterator = detailsList.iterator();
            // Counts the entries passed before the match. For products x, y, z and scope id y, the
            // loop stops with offerDetailsIndex 1; running out of entries sets it to -1.
            int offerDetailsIndex = 0;

            while (true) {
                if (!detailsIterator.hasNext()) {
                    offerDetailsIndex = -1;
                    break;
                }

                ProductDetails item = (ProductDetails) detailsIterator.next();
                // areEqual compares with equals and accepts null on either side.
                if (Intrinsics.areEqual(item.productId, scope.productId)) {
                    break;
                }

                offerDetailsIndex++;
            }

            ProductDetailsParamsBuilder paramsBuilder = new ProductDetailsParamsBuilder(1, false);
            ProductDetails productDetails = (ProductDetails) detailsList.get(offerDetailsIndex);
            paramsBuilder.productDetails = productDetails;
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productDetails.getOneTimePurchaseOfferDetails().getClass();
                String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;

                // A product with no one-time offer, or an offer without a token, leaves the
                // builder's token unset.
                if (offerToken != null) {
                    paramsBuilder.offerToken = offerToken;
                }
            }

            // Rejects a null entry taken from the list before it reaches ProductDetailsParams.
            if ((ProductDetails) paramsBuilder.productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }

            List productDetailsParams = a4_2.B(new ProductDetailsParams((ProductDetailsParamsBuilder) paramsBuilder));
            ArrayList detailsParamsList = new ArrayList(productDetailsParams);
            Iterator paramsIterator = detailsParamsList.iterator();

            boolean empty;
            while (true) {
                // Emptiness is checked on every pass and null params are rejected, so only a
                // non-empty list of non-null entries gets past this loop.
                empty = detailsParamsList.isEmpty();
                if (empty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }

                if (!paramsIterator.hasNext()) {
                    break;
                }

                ProductDetailsParams params = (ProductDetailsParams) paramsIterator.next();
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }

            SessionHolder flowParams = new SessionHolder();
            boolean flagValue;
            // The flag is true only when the first product's JSON has a non-empty packageName.
            if (!empty && !((ProductDetailsParams) detailsParamsList.get(0)).productDetails.json.optString("packageName").isEmpty()) {
                flagValue = true;
            } else {
                flagValue = false;
            }

            flowParams.flag = flagValue;
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                flagValue = false;
            } else {
                flagValue = true;
            }

            boolean old_sku_token = TextUtils.isEmpty(null);
            if (flagValue && !old_sku_token) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else {
                flowParams.primary = new ParamsHolder(10);
                flowParams.tertiary = new ArrayList();
                flowParams.secondary = q_2.o(detailsParamsList);

                // The return value of launchBillingFlow is dropped, and the method completes with
                // Unit either way.
                repository.billingClient.launchBillingFlow(activity, flowParams);
                return Unit.INSTANCE;
            }
        }

        // Failure path: tags the shared logger and records the response code and debug message,
        // without throwing or retrying.
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BillingRepository:");
        logger.warn("launchBillingFlow: queryProductDetails failed, responseCode=" + billingResult.responseCode + " message=" + billingResult.debugMessage);
        return Unit.INSTANCE;
    }
}
