/*
 * Serves as a runnable walkthrough rather than a check: its output is printed lines and an image,
 * and nothing in it asserts. The top-level idleUntil, shared with MainActivityTest, is the polling
 * loop that lets results posted from background threads reach the main looper. A refused or failed
 * order is reported through the latest toast instead of a started page.
 */
package rendavel.gowebs.`in`

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The app's start in its host, Robolectric; not a test, so plain `mvn test` leaves it out (the
 * README gives its command). Opens the launcher activity, lets the splash's 2500 ms pass, opens
 * the activity that the splash started, prints that screen's views and saves a PNG of it under
 * target/. With -Dform=name,mobile,amount it types those into the form, taps pay, and comes back
 * from the page that opens, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500))
        val intent = shadowOf(splash.get()).nextStartedActivity
        println("${splash.get().localClassName} started ${intent.component?.className}, finishing: ${splash.get().isFinishing}")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val activity = screen.get()
        // zip stops at the shorter list, so fewer than three values leave later fields as they are
        // and extra ones are dropped; a value can't contain a comma.
        System.getProperty("form")?.split(",")?.let { form ->
            listOf(R.id.name, R.id.mobile, R.id.amount).zip(form) { id, text -> activity.findViewById<TextView>(id)!!.text = text }
            val pay = activity.findViewById<View>(R.id.pay)!!
            pay.performClick()
            // pay is shown again only when the order request has ended, whatever its outcome.
            idleUntil { pay.isShown }
            val page = shadowOf(activity).nextStartedActivity
            println("Tapped pay: " + (page?.let { "opened ${it.dataString}" } ?: "nothing opened, toast: ${ShadowToast.getTextOfLatestToast()}"))
            if (page != null) {
                screen.pause().resume()
                // The success path shows no toast before this, so the first one counted is the
                // status check's message.
                idleUntil { ShadowToast.shownToastCount() > 0 }
                println("Came back: toast: ${ShadowToast.getTextOfLatestToast()}")
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("${activity.localClassName}:")
        val view = activity.window.decorView
        printViews(view)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/${activity.localClassName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /**
     * Every id declared in the app's R.id, read by reflection; printViews prints only views
     * carrying one of them but still walks into the rest.
     */
    private val appIds = R.id::class.java.fields.map { it.getInt(null) }.toSet()

    private fun printViews(view: View) {
        if (view.id in appIds) {
            val line = StringBuilder("  ${view.resources.getResourceEntryName(view.id)} (${view.javaClass.simpleName})")
            if (view is TextView) line.append(" text=\"${view.text}\" hint=\"${view.hint ?: ""}\"")
            if (view is TextInputLayout && view.error != null) line.append(" error=\"${view.error}\"")
            println(line.append(if (view.isShown) " shown" else " hidden"))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i))
    }
}

/** Lets the main looper run what background threads post to it until [done], for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    // done is checked before the first wait, so a condition that is already true returns at once;
    // after 10 s, check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(getMainLooper()).idle()
    }
}
