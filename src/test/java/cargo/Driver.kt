package cargo

import android.content.Context
import android.os.Looper
import app.support.PreferencesProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.model.bl.TrailerTypeBL
import server.Server
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.robolectric.Shadows.shadowOf

/**
 * What the sign-up, vehicle and package screens leave behind for the cargo screens: a driver signed up and
 * signed in on the server replacement (the app holds the token), with a vehicle and a paid turn package at
 * terminal 1, which the app keeps in its database (with the trailer types) as its chosen terminal.
 */
/** Runs the main looper until the screen or the server has done its work (answers come on other threads), 10 s at most. */
internal fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

internal object Driver {
    const val TERMINAL = 1L

    fun signIn(server: Server, context: Context): String {
        FlowManager.init(FlowConfig.Builder(context).addDatabaseHolder(CappDatabase::class.java).build())
        val sms = StringBuilder()
        val log = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(sms) { sms.append(record.message) } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("server").addHandler(log)
        try {
            post(server, "Account/SignUp", """{"DriverNationalCode":"0012345678","PhoneNo":"9121234567","Password":"secret1","DriverTypeID":1}""")
            post(server, "Account/Register?NationalCode=0012345678&LicenceCode=9876543210", "")
        } finally {
            Logger.getLogger("server").removeHandler(log)
        }
        val code = Regex("code (\\d{6})").find(sms)!!.groupValues[1]
        post(server, "Account/SendVerificationCode", """{"DriverNationalCode":"0012345678","DriverLicenceNo":"9876543210","Code":"$code"}""")
        val token = post(server, "Account/SignIn", """{"DriverNationalCode":"0012345678","Password":"secret1"}""").second!!
        post(server, "Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""", token)
        post(server, "Payment/GetInvoice", """{"PackageID":11}""", token)
        server.store().markPaid(server.store().invoiceIds().last())
        UserProvider.getInstance().setToken(token)
        TerminalBL().saveAll(listOf(Terminal().apply {
            id = TERMINAL
            name = "Terminal Shahid Rajaee"
            latitude = 27.1105
            longitude = 56.0625
            setCheckLocation(false)
            setVTS_Distance(5000.0)
            setVpsDistance(5000.0)
            setVsDistance(5000.0)
        }))
        PreferencesProvider.instance.saveLong(context, TERMINAL)
        // As the app's first launch does (App.seedReferenceData).
        TrailerTypeBL().loadTrailerTypes()
        val deadline = System.currentTimeMillis() + 5_000
        while (TrailerTypeBL().getNameByCode(1) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return token
    }

    /** A call to the server replacement as another client would make it: its answer and Token header. */
    fun post(server: Server, path: String, body: String, token: String? = null): Pair<JsonObject, String?> {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.use { String(it.readAllBytes()) }).asJsonObject
        check(answer.get("IsSuccess").asBoolean) { "$path: $answer" }
        return answer to c.getHeaderField("Token")
    }
}
