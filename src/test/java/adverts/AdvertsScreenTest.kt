/*
 * Sets up each adverts test and tears it down afterwards. The server is started from a seed file
 * that subclasses may extend, and a driver is signed up, verified and signed in through the app's
 * Retrofit before MainActivity is built. The helpers open screens in MainActivity's container,
 * post adverts, walk view trees for bindings, texts and snackbar messages, and step through the
 * package, invoice and payment sheets. Work that the app posts runs only when a helper calls
 * idle() or idleUntil(), so every action is followed by one of them before its result is read.
 */
package adverts

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.Screenshots
import ir.valvilix.view.controller.activity.MainActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.fragment.app.Fragment
import adv.AdvApiProvider
import api.AccountApi
import adv.AdvCreateFragment
import app.adv.binding.AdvEditBinding
import app.databinding.RadioGroupBinding2
import app.databinding.ShimmerListBinding3
import app.ui.binding.InvoiceEditBinding
import app.ui.binding.TwoButtonBinding
import invoice.InvoiceDialogFragment
import ui.packagetype.PackageTypesFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.SettingsPageBinding
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import org.robolectric.shadows.ShadowDialog
import ir.valvilix.adv.model.SetNewAdv
import app.http.ServiceLocator
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.model.UserProvider
import ir.valvilix.icapp.model.SubmitVehicle
import ir.valvilix.user.model.MobileVerification
import ir.valvilix.user.model.SignIn
import ir.valvilix.user.model.SignUp
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.TestServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * What the adverts' screen tests share: the server replacement with a driver signed in through the
 * app's own Retrofit (its token kept by UserProvider), and MainActivity, whose navigator hosts the screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AdvertsScreenTest {
    /**
     * Started anew for each test in startServer(); postAdvert uses its store to mark invoices
     * paid.
     */
    lateinit var server: Server
    lateinit var activity: MainActivity
    /**
     * Kept so that stopServer can take the activity through pause, stop and destroy.
     */
    private lateinit var main: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * Collects every message the server logs, one per line; signIn() reads the verification code
     * from it.
     */
    private val sms = StringBuilder()
    /**
     * Attached to the "server" logger before the server starts, so that none of this test's
     * messages are missed.
     */
    private val smsLog = object : Handler() {
        override fun publish(record: LogRecord) {
            sms.append(record.message).append('\n')
        }

        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun startServer() {
        // FileProvider keeps each authority's roots, under the first test's data directory, for the whole run.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // DBFlow is initialised for each test with the app's database holder, before the sign-in
        // or the activity touches the local tables.
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        // Must come before the server starts and before signIn(), which reads the code from the
        // log.
        Logger.getLogger("server").addHandler(smsLog)
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // seed() may add rows to the parsed tables; the changed JSON is what gets written out for
        // the server.
        seed(seed)
        val seedFile = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The server reads the seed path from this property when it starts; the property is
        // cleared right after, so no later start picks up this test's file.
        System.setProperty("server.seed", seedFile.path)
        server = TestServer.start()
        System.clearProperty("server.seed")
        // Sign-in runs before the activity is built, so MainActivity starts with a token and a
        // vehicle.
        signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = main.get()
        // Runs what the activity posted during setup before the test begins.
        idle()
    }

    @After
    fun stopServer() {
        // The logger is process-wide, so without this removal each finished test would leave its
        // handler attached.
        Logger.getLogger("server").removeHandler(smsLog)
        // its observers of the app's event buses go with it
        main.pause().stop().destroy()
        server.stop()
    }

    /** A test may add rows to the server's seed tables before the server starts. */
    open fun seed(seed: JsonObject) {}

    /** Signs the seeded driver up, verifies the phone with the code from the server's log and signs in. */
    private fun signIn() {
        val account = ServiceLocator.mockAndroidComponent.retrofit.create(AccountApi::class.java)
        account.signUp(SignUp().apply { nationalCode = "0012345678"; phoneNo = "9121234567"; password = "secret1"; driverTypeID = 1.0 }).execute()
        account.register("0012345678", "9876543210").execute()
        // The last six-digit code in the log is taken, so an earlier message cannot supply a stale
        // code; a line ending in "code 123456" yields 123456, and last() throws if no line
        // matches.
        val code = Regex("code (\\d{6})").findAll(sms).last().groupValues[1]
        account.sendVerificationCode(MobileVerification().apply { nationalCode = "0012345678"; licenceCode = "9876543210"; this.code = code }).execute()
        account.signIn(SignIn().apply { nationalCode = "0012345678"; password = "secret1" }).execute()
        // Fails the setup at once if the sign-in left no token.
        check(UserProvider.getInstance().token != null)
        // A driver with a vehicle, as the sign-in screen leaves one: the start is the home screen, not the new driver's plate inquiry.
        ServiceLocator.mockAndroidComponent.retrofit.create(api.VehicleApi::class.java)
            .submitVehicle(SubmitVehicle().apply { vehicleCardNo = 3100201; trailerTypeId = 1 }).execute()
        // Sets the local state to match the vehicle that was just submitted.
        UserProvider.getInstance().setICappState(app.http.AppState.HAS_VEHICLE)
    }

    /** Puts an advert on the server as the signed-in driver; a paid one is shown to everyone. */
    fun postAdvert(title: String, subType: Int, state: Int, paid: Boolean = true, lat: Double = 0.0, image: String? = null): Long {
        // The longitude is set to the latitude's value, and every advert costs 9,000,000.
        val advert = SetNewAdv().apply { typeID = subType; setStateID(state); setTitle(title); setCost(9_000_000); this.lat = lat; setLong(lat); setImage(image) }
        val id = AdvApiProvider.addNewAdv(advert).execute().body()!!.result.masterID
        // Marks the newest invoice id as paid, on the premise that adding the advert created the
        // last invoice in the store.
        if (paid) server.store().markPaid(server.store().invoiceIds().last())
        return id
    }

    /** Opens the screen in MainActivity's container through the app's navigator (DrawerController.fragmentNavigator). */
    fun <F : Fragment> show(fragment: F, args: Bundle? = null): F {
        // MainScreen.open hands the fragment to the app's navigator, and idle() lets the
        // transaction commit before the fragment is returned.
        testing.MainScreen.open(activity, fragment, args)
        idle()
        return fragment
    }

    /** The screen on top of MainActivity's container. */
    fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(app.R.id.fragmentContainer)

    /** Writes the window, with the dialog if one is showing, to target/screenshots/adverts-<name>.png. */
    fun screenshot(name: String, dialog: android.app.Dialog? = ShadowDialog.getLatestDialog()) {
        idle()
        // A dialog is drawn only while it is showing; if the latest dialog was dismissed, only the
        // window goes into the file.
        Screenshots.write(activity, dialog?.takeIf { it.isShowing }, "adverts-$name")
    }

    /** The bottom sheet shown last and its buttons (the positive one is secondaryButton). */
    fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog

    /**
     * The sheet's content view must carry a SettingsPageBinding; the !! fails if it has none.
     */
    fun sheetButtons(dialog: BottomSheetAlertDialog) = DataBindingUtil.getBinding<SettingsPageBinding>(dialog.getContentView()!!)!!

    /** The binding of the given type among the views under root (a sheet's custom content). */
    inline fun <reified B : ViewDataBinding> bindingIn(root: View): B =
        findBinding(root, B::class.java) ?: throw NoSuchElementException("no " + B::class.java.simpleName)

    fun <B : ViewDataBinding> findBinding(root: View, type: Class<B>): B? {
        // Checks root first and then its children in order, so the first match in depth-first
        // order wins; the result is null when nothing under root has a binding of that type.
        val found = DataBindingUtil.getBinding<ViewDataBinding>(root)
        if (type.isInstance(found)) return type.cast(found)
        if (root is ViewGroup) for (i in 0 until root.childCount) findBinding(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Fails unless each view is shown and none lies over another on the screen. */
    fun assertApart(vararg views: View) = testing.MainScreen.assertApart(*views)

    /** Every text shown under the view. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** A view that a binding keeps in a private field (the bindings name their views). */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> view(binding: ViewDataBinding, name: String): V {
        // Walks from the binding's runtime class up through its superclasses, because
        // getDeclaredField sees only the fields declared in that exact class.
        var type: Class<*>? = binding.javaClass
        while (type != null) {
            // The return inside runCatching leaves view() with the value; when the field is
            // missing, the exception is swallowed and the superclass is tried next.
            runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(binding) as V }
            type = type.superclass
        }
        // Reached only when no class in the chain declares a field with that name.
        throw NoSuchFieldException(name)
    }

    /** The texts of the snackbars that the screen shows (DialogUtils' messages). */
    fun messages(): List<String> {
        // idle() runs first, so a snackbar posted by the last action is on screen before the walk.
        idle()
        val texts = ArrayList<String>()
        fun walk(v: View, inBar: Boolean) {
            // Once the walk is inside a Snackbar layout, the flag stays set for all descendants,
            // so only texts inside snackbars are collected and empty ones are skipped.
            val bar = inBar || v is Snackbar.SnackbarLayout
            if (bar && v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), bar)
        }
        walk(activity.window.decorView, false)
        // Shown dialogs have their own windows, which the activity's decor view does not contain.
        ShadowDialog.getShownDialogs().forEach { it.window?.let { w -> walk(w.decorView, false) } }
        return texts
    }

    /** Opens the package types screen at terminal 1 and taps the first type ("Turn package"). */
    fun openTurnPackages() {
        // Terminal 1 is chosen first, so the package types screen opens for it.
        testing.MainScreen.chooseTerminal(activity, 1)
        val list = DataBindingUtil.getBinding<ShimmerListBinding3>(show(PackageTypesFragment()).requireView())!!.shimmerList
        // Two package types are expected; waiting for that count means the server has answered.
        idleUntil { list.adapter?.itemCount == 2 }
        // rows() builds and binds a fresh holder for position 0, and clicking its view runs the
        // click handler that the adapter bound.
        rows(list)[0].performClick()
        // sheet() throws while there is no dialog or the latest dialog is of another kind, so
        // runCatching counts those cases as not shown yet.
        idleUntil { runCatching { sheet().isShowing }.getOrDefault(false) }
    }

    /** Opens the new-advert form and waits for its types and states. */
    fun openCreateForm(): AdvEditBinding {
        val form = DataBindingUtil.getBinding<AdvEditBinding>(show(AdvCreateFragment()).requireView())!!
        // areaInput gets its adapter once the types and states are loaded.
        idleUntil { form.areaInput.adapter != null }
        return form
    }

    /** Checks the picker's package at the index and confirms: the invoice sheet that opens. */
    fun choosePackage(index: Int): InvoiceEditBinding {
        bindingIn<RadioGroupBinding2>(sheet().getContentView()!!).radioGroup.check(index)
        // secondaryButton is the sheet's positive button.
        sheetButtons(sheet()).secondaryButton.performClick()
        idle()
        // single() fails unless exactly one invoice fragment is attached.
        val invoice = activity.supportFragmentManager.fragments.filterIsInstance<InvoiceDialogFragment>().single()
        return DataBindingUtil.getBinding(invoice.requireView())!!
    }

    /** Pays the invoice at the gateway in the default browser: the address that the app opens. */
    fun pay(invoice: InvoiceEditBinding): String {
        // The invoice binding keeps thirdButton in a private field, so view() reads it by
        // reflection.
        view<View>(invoice, "thirdButton").performClick()
        // Drains the intents started so far, so the one awaited below can only come from the
        // confirming tap.
        while (shadowOf(activity).nextStartedActivity != null) continue
        bindingIn<TwoButtonBinding>(sheet().getContentView()!!).secondButton.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The address returned is the data of the intent started after the confirmation.
        return shadowOf(activity).nextStartedActivity.dataString!!
    }

    /**
     * Runs everything that is queued on the main looper now; work on other threads is not waited
     * for.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list's rows as its adapter makes and binds them. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<View> {
        // The adapter is cast so that createViewHolder and bindViewHolder accept the generic
        // holder.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map {
            // Holders are made and bound directly rather than through layout, so every row exists
            // even when the list has no size.
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            // executePendingBindings writes the data-bound values into the views now rather than
            // on the next frame.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
            holder.itemView
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on a worker). */
    fun idleUntil(done: () -> Boolean) {
        // The limit is ten seconds; each round idles the looper and then sleeps 20 ms so worker
        // threads can answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // done() is checked once more after the loop; on a timeout, the failure lists the snackbar
        // messages on screen.
        check(done()) { "timed out; the screen says: ${messages()}" }
    }
}
