/*
 * Prepares the process before any activity runs: onCreate applies the saved night mode, readies
 * toasts, installs a trust manager backed by the system store for Ion and HttpsURLConnection,
 * loads fonts, opens the DBFlow database, seeds reference data on first launch and configures
 * ACRA. These steps run in sequence on the main thread, and the database is opened before seeding.
 * Crash reports go out as JSON by HTTP POST, with headers taken from the user known at startup.
 */
package ir.valvilix.app

import aa.StringRes2
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import org.acra.config.DefaultRetryPolicy
import org.acra.config.httpSender
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.SecurityQuestionBL
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.view.controller.activity.MainActivity
import org.acra.ktx.initAcra
import com.koushikdutta.ion.Ion
import l4.ToastHelper
import ir.valvilix.BuildConfig
import app.base.PreferenceUtil
import org.acra.ACRA
import org.acra.ReportField
import org.acra.data.StringFormat
import org.acra.security.TLS
import org.acra.sender.HttpSender
import app.settings.AppSettings
import app.context2.AppContextHolder
import font.FontHelper
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * کلاس اصلی اپلیکیشن
 * ۷ وظیفه مهم:
 * ۱. اعمال حالت روشن/تاریک
 * ۲. آماده‌سازی Toast
 * ۳. تنظیم بررسی گواهی‌های SSL
 * ۴. فونت‌های سفارشی
 * ۵. دیتابیس DBFlow
 * ۶. داده‌سازی اولیه (سؤال‌های امنیتی و انواع تریلر)
 * ۷. گزارش خودکار باگ (ACRA)
 */
class App : MultiDexApplication() {

    /**
     * Runs before onCreate, so MultiDex is installed before onCreate loads any classes, and
     * AppCompat may load vector drawables from resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(MainActivity())
        AppContextHolder.init(applicationContext)

        // Applied before any activity exists, so the first screen already uses the saved light or
        // dark theme.
        AppSettings.getInstance(this).applyNightMode()

        ToastHelper.init(this)
        setUpTrustManagers()
        FontHelper.getInstance().init(this)
        // DBFlow must be initialised before any database use, including FlowManager.getContext()
        // calls in model getters; the databases are opened now rather than on first query.
        FlowManager.init(
            FlowConfig.Builder(this)
                .openDatabasesOnInit(true)
                .addDatabaseHolder(CappDatabase::class.java)
                .openDatabasesOnInit(true)
                .build()
        )
        Ion.getDefault(this).httpClient.sslSocketMiddleware
        seedReferenceData()

        initAcraHeaders()
    }

    /**
     * تنظیم گزارش‌گیری خودکار باگ با هدرهای احراز هویت
     */
    private fun initAcraHeaders() {
        // Read once at startup; with no user, or with a null token or auth header, that header is
        // an empty string.
        val user = UserProvider.getInstance()
        val token = user?.token?.toString() ?: ""
        val authHeader = user?.authHeader ?: ""
        val headers = HashMap<String, String>()
        headers["Authorization"] = authHeader
        headers["version-App"] = "0.3.9"
        headers["AppType"] = "1"
        headers["Token"] = token
        initAcra { val initAcra = this
            initAcra.withBuildConfigClass(BuildConfig::class.java)
            // تنظیمات اصلی ACRA
            initAcra.withReportFormat(StringFormat.JSON)
            initAcra.withAlsoReportToAndroidFramework(true)
            initAcra.withRetryPolicyClass(DefaultRetryPolicy::class.java)
            initAcra.withBuildConfigClass(BuildConfig::class.java)

            // پیکربندی HTTP Sender
            initAcra.httpSender {
                // The base comes from the app.baseUrl system property or the built-in default, and
                // exceptionLog/SetLog is appended directly, so the base must end with a slash.
                withUri(System.getProperty("app.baseUrl", "https://reports.example/service/api/") + "exceptionLog/SetLog")
                withHttpMethod(HttpSender.Method.POST)
                withHttpHeaders(headers)

                // Both values are in milliseconds: a report that cannot connect or read within 2
                // seconds fails and is handled by the retry policy set above.
                withSocketTimeout(2000)
                withConnectionTimeout(2000)
                withEnabled(true)

                withCompress(false)

                // تعریف صریح نسخه‌های TLS
                withTlsProtocols(listOf(TLS.V1, TLS.V1_1, TLS.V1_2, TLS.V1_3))

                // فقط فیلدهای حیاتی در گزارش
                initAcra.withReportContent(listOf(
                    ReportField.APP_VERSION_NAME,     // نسخه بیلد
                    ReportField.ANDROID_VERSION,      // نسخه اندروید
                    ReportField.PHONE_MODEL,          // مدل گوشی
                    ReportField.STACK_TRACE           // استک کرش
                ))
            }

            ACRA.DEV_LOGGING = false
        }
    }

    /**
     * تنظیم بررسی گواهی‌های امنیتی با مدیر اعتماد پیش‌فرض سیستم
     */
    private fun setUpTrustManagers() {
        // One DefaultTrustManager array serves both Ion's socket middleware and a new SSLContext
        // that becomes the default HttpsURLConnection factory; any exception is printed and
        // startup continues.
        var sslContext: SSLContext? = null
        try {
            val trustManagers = arrayOf<TrustManager>(DefaultTrustManager())
            Ion.getDefault(this).httpClient.sslSocketMiddleware.setTrustManagers(trustManagers)
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Ion.getDefault(this).httpClient.sslSocketMiddleware.setSSLContext(sslContext)
    }

    /**
     * بارگذاری یکباره سؤال‌های امنیتی و انواع تریلر
     */
    private fun seedReferenceData() {
        // The first-launch flag defaults to true, so a fresh install runs both loaders and then
        // stores false; if a loader throws, the flag is never written and seeding runs again on
        // the next start.
        val sharedPreferences =
            PreferenceUtil.getPrefs(this, getString(StringRes2.preferences_name))
        if (PreferenceUtil.getBoolean(
                sharedPreferences,
                getString(StringRes2.first_launch_key),
                true
            )
        ) {
            SecurityQuestionBL().loadQuestions()
            TrailerTypeBL().loadTrailerTypes()
            PreferenceUtil.putBoolean(
                sharedPreferences,
                getString(StringRes2.first_launch_key),
                false
            )
        }
    }
}
