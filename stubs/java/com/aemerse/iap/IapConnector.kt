// Stand-in for the billing library com.aemerse.iap: no store is reached. It lists each product key
// at a placeholder price and answers unpaid; only a test's own completePurchase / restorePurchase
// reports a purchase. It keeps no purchase state.
package com.aemerse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import org.json.JSONObject

object DataWrappers {
    class ProductDetails(val price: String?)

    class PurchaseInfo(val sku: String, val originalJson: String)
}

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>)
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>
) {
    private val keys = nonConsumableKeys + consumableKeys + subscriptionKeys
    private val listeners = mutableListOf<PurchaseServiceListener>()
    private val handler = Handler(context.mainLooper)

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        listeners.add(listener)
        handler.post { listener.onPricesUpdated(keys.associateWith { DataWrappers.ProductDetails("\$0.00 (stand-in)") }) }
    }

    // Unpaid: the purchase flow completes nothing.
    fun purchase(activity: Activity, sku: String) {}

    fun destroy() {
        listeners.clear()
        handler.removeCallbacksAndMessages(null)
    }

    // For tests only: report sku as bought / restored to the listeners.
    fun completePurchase(sku: String) = listeners.toList().forEach { it.onProductPurchased(purchaseInfo(sku)) }

    fun restorePurchase(sku: String) = listeners.toList().forEach { it.onProductRestored(purchaseInfo(sku)) }

    private fun purchaseInfo(sku: String) =
        DataWrappers.PurchaseInfo(sku, JSONObject().put("productId", sku).put("purchaseState", 0).toString())
}
