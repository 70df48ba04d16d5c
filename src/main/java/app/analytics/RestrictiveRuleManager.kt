/*
 * Holds per-event parameter rules parsed from the Facebook app settings and answers which rule
 * type applies to an event parameter. loadRules must run first: it replaces rules and eventKeys
 * from the JSON in restrictiveDataSetting, and getMatchedRuleType then scans those rules. When
 * FensaTix.isShielded reports this object, neither method does any work, and getMatchedRuleType
 * returns null. Both methods route Throwables that are not Exceptions to FensaTix.reportException.
 */
package app.analytics

import android.util.Log
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

internal object RestrictiveRuleManager {
    private val TAG = RestrictiveRuleManager::class.java.canonicalName
    private var initialized = false
    private val rules: MutableList<RestrictiveRule> = ArrayList()
    val eventKeys = CopyOnWriteArraySet<String>()
    fun getMatchedRuleType(eventName: String?, paramName: String): String? {
        return if (FensaTix.isShielded(this)) {
            null
        } else try {
            // Iterates over a copy of rules, so a loadRules call that clears and refills the list
            // does not change the list being looped over.
            val immutableRules: List<RestrictiveRule?> = ArrayList<RestrictiveRule?>(rules)
            for (rule in immutableRules) {
                if (rule != null && eventName == rule.eventName) {
                    val matcher = rule.params
                    for (param in matcher.keys) {
                        if (paramName == param) {
                            // Returns the first match: with rules {purchase: {email: type1}},
                            // getMatchedRuleType("purchase", "email") yields "type1", and an
                            // unknown event or parameter gives null.
                            return matcher.get(param)
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (e: Throwable) {
            FensaTix.reportException(this, e)
            null
        }
    }

    fun loadRules() {
        if (FensaTix.isShielded(this)) {
            return
        }
        try {
            val fetchedAppSettings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (fetchedAppSettings != null) {
                val rulesJsonStr = fetchedAppSettings.restrictiveDataSetting
                // A null or empty setting leaves the previously loaded rules and keys in place.
                if (rulesJsonStr != null && rulesJsonStr.length != 0) {
                    val rulesJson = JSONObject(rulesJsonStr)
                    rules.clear()
                    eventKeys.clear()
                    val keys = rulesJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val json = rulesJson.getJSONObject(key)
                        json?.let {json ->
                            val rule: JSONObject = json
                            val jsonObject: JSONObject? =
                                json.optJSONObject("restrictive_param")
                            val paramName = HashMap<String,String>()
                            val restrictiveRule =
                                RestrictiveRule(paramName, key)
                            // A rule enters rules only when it has a restrictive_param object,
                            // while its event name enters eventKeys whenever process_event_name is
                            // present, even without parameters.
                            if (jsonObject != null) {
                                restrictiveRule.addParams(Utility.convertJSONObjectToStringMap(jsonObject))
                                rules.add(restrictiveRule)
                            }
                            if (rule.has("process_event_name")) {
                                eventKeys.add(restrictiveRule.eventName)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            FensaTix.reportException(this, e)
        }
    }
}
