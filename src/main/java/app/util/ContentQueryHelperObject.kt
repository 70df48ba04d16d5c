package app.util

import android.Manifest
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import java.io.File
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * The helpers the app calls as ContentQueryHelper.x(...). They do what the top-level functions of
 * ContentQueryHelper.kt in this package do (isDebuggable, getAppLocales, getDefaultLanguages,
 * getSimCountry, isRtlLayout, hasStoragePermission, shareFiles, forEachRow, openPlayStore,
 * isSamsungDevice); several callers reach the same helper under another name.
 */
object ContentQueryHelper {

    /** True when the app is built debuggable. */
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isDebuggable(context: Context): Boolean = isDebug(context)

    /**
     * The language chosen in the app: the per-app locales, which the language screens set through
     * LocaleManager (API 33+) or AppCompatDelegate. Blank until a language has been chosen.
     */
    fun getLanguage(context: Context): String {
        if (Build.VERSION.SDK_INT >= 33) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            return localeManager.applicationLocales.toLanguageTags()
        }
        return AppCompatDelegate.getApplicationLocales().toLanguageTags()
    }

    /**
     * The device's languages, language part only and lower case, so en-US and en-GB give
     * [en, en].
     */
    fun getLanguage(): List<String> {
        val languages = ArrayList<String>()
        val systemLocales = LocaleListCompat.getAdjustedDefault()
        for (i in 0 until systemLocales.size()) {
            val locale = systemLocales.get(i) ?: continue
            languages.add(locale.language.lowercase(Locale.ROOT))
        }
        return languages
    }

    fun enabledFlags(): List<String> = getLanguage()

    fun languageCodes(): List<String> = getLanguage()

    /**
     * Lower-case country code: a two-letter SIM country, then for CDMA phones the home operator's
     * mobile country code, otherwise the network country; anything not two letters falls back to
     * the first configured locale's country, which may be empty.
     */
    fun countryCode(context: Context): String {
        val teleMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var countryCode: String? = null
        val simCountry = teleMgr.simCountryIso
        if (simCountry != null && simCountry.length == 2) {
            countryCode = simCountry
        } else if (teleMgr.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                val operator = get.invoke(c, "ro.cdma.home.operator.numeric") as String
                // The first three digits are the mobile country code, e.g. 310260 gives 310 = US.
                when (operator.substring(0, 3).toIntOrNull()) {
                    310, 311, 312, 316 -> countryCode = "US"
                    460 -> countryCode = "CN"
                    455 -> countryCode = "MO"
                    619 -> countryCode = "SL"
                    414 -> countryCode = "MM"
                    450 -> countryCode = "KR"
                    634 -> countryCode = "SD"
                    232 -> countryCode = "AT"
                    204 -> countryCode = "NL"
                    262 -> countryCode = "DE"
                    247 -> countryCode = "LV"
                    255 -> countryCode = "UA"
                    283 -> countryCode = "AM"
                    434 -> countryCode = "UZ"
                    330 -> countryCode = "PR"
                }
            } catch (ignored: Exception) {
            }
        } else {
            countryCode = teleMgr.networkCountryIso
        }
        if (countryCode == null || countryCode.length != 2) {
            countryCode = try {
                context.resources.configuration.locales[0].country
            } catch (ignored: Exception) {
                ""
            }
        }
        return countryCode.lowercase(Locale.ROOT)
    }

    fun getCountryCode(context: Context): String = countryCode(context)

    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * From Android R on only all-files access counts; before that both read and write storage
     * must be granted.
     */
    fun hasStoragePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        }
        val write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED
    }

    fun hasStorageAccess(context: Context): Boolean = hasStoragePermission(context)

    fun hasPermission(context: Context): Boolean = hasStoragePermission(context)

    /** Whether the media store can be read, i.e. storage access is granted. */
    fun canQuery(context: Context): Boolean = hasStoragePermission(context)

    /**
     * Shares the files through the system chooser as ACTION_SEND_MULTIPLE, with content URIs from
     * the FileProvider at authority packageName.provider. A path outside the provider's roots
     * throws to the caller; failing to show the chooser is ignored.
     */
    fun shareFiles(context: Context, files: List<String>) {
        val uris = ArrayList<Uri>()
        files.mapTo(uris) { FileProvider.getUriForFile(context, "${context.packageName}.provider", File(it)) }
        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            type = "*/*"
        }
        try {
            context.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
        }
    }

    fun share(context: Context, listPath: List<String>) = shareFiles(context, listPath)

    /**
     * Runs block on every row of the query. A null cursor or no rows means block never runs; any
     * exception, including one thrown by block, is swallowed, and the cursor is closed.
     */
    fun query(context: Context, uri: Uri, projection: Array<String>, block: (Cursor) -> Unit) {
        try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        block(cursor)
                    } while (cursor.moveToNext())
                }
            }
        } catch (t: Exception) {
        }
    }

    /**
     * Opens the app's store page: the market: link, or the web page when no app handles it.
     * A failure to start either is reported by a toast.
     */
    fun openAppPage(context: Context) {
        val packageName = context.packageName
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        goToMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity: ComponentName? = goToMarketIntent.resolveActivity(context.packageManager)
        try {
            if (activity != null) {
                context.startActivity(goToMarketIntent)
            } else {
                val redirectIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(redirectIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Unable to open Play Store.", Toast.LENGTH_SHORT).show()
        }
    }

    /** True on Samsung devices (brand compared case-insensitively, surrounding spaces ignored). */
    fun shouldShowGuideline(): Boolean =
        "SAMSUNG" == Build.BRAND.uppercase(Locale.ROOT).trim()

    /**
     * The properties of the class, looked up by name by the remote config readers. Needs
     * kotlin-reflect at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> memberProperties(kClass: KClass<T>): Collection<KProperty1<T, *>> =
        kClass.members.filterIsInstance<KProperty1<*, *>>().map { it as KProperty1<T, *> }

    fun <T : Any> getProperties(kClass: KClass<T>): Collection<KProperty1<T, *>> = memberProperties(kClass)
}
