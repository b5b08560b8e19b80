/*
 * Drives MainActivity under Robolectric against a MockWebServer that is loaded with one queued
 * answer per expected request. Requests finish off the main thread, so the helpers wait through
 * idleUntil for the started page or the next toast. Pausing and resuming the controller stands in
 * for the user returning from the payment page, which triggers the status check.
 */
package rendavel.gowebs.`in`

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import rendavel.gowebs.`in`.databinding.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MockWebServer()
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var binding: ActivityMainBinding

    @Before
    fun setUp() {
        server.start()
        // This is set before the activity is built so its requests go to the mock server; tearDown
        // clears it so no later test sees a stopped server's URL.
        System.setProperty("gopay.url", server.url("/").toString())
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // bind takes the layout's root view, which is reached here as the parent of pay.
        binding = ActivityMainBinding.bind(screen.get().findViewById<View>(R.id.pay)!!.parent as View)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("gopay.url")
    }

    private fun pay(amount: String, answer: String) {
        server.enqueue(MockResponse().setBody(answer))
        binding.name.setText("Asha")
        binding.mobile.setText("9876543210")
        binding.amount.setText(amount)
        binding.pay.performClick()
    }

    private fun payAndOpenPage(): Intent {
        pay("150", """{"massage":"","status":true,"url":"http://pay.test/page"}""")
        idleUntil { shadowOf(screen.get()).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, unlike the peek used while waiting.
        return shadowOf(screen.get()).nextStartedActivity
    }

    private fun toast(): String {
        // Resetting first means only a toast shown after this call ends the wait.
        ShadowToast.reset()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun payOpensPageAndPaidStatusOnReturnShowsAmount() {
        // OkHttp's java.util.logging output is captured while the order is made and must stay
        // empty.
        val log = ByteArrayOutputStream()
        val handler = StreamHandler(log, SimpleFormatter())
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        okHttpLog.addHandler(handler)
        val page = payAndOpenPage()
        handler.flush()
        okHttpLog.removeHandler(handler)
        assertEquals("", log.toString())
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://pay.test/page", page.dataString)
        val order = server.takeRequest()
        val query = order.requestUrl!!
        assertEquals("/createorder.php", query.encodedPath)
        assertEquals(listOf("Asha", "9876543210", "150"), listOf("name", "phone", "amount").map(query::queryParameter))
        assertEquals("application/json", order.getHeader("Accept"))

        // The id the app generated is echoed back, and the status request must carry the same one.
        val txnid = query.queryParameter("txnid")!!
        server.enqueue(MockResponse().setBody("""{"amount":150,"code":"OK","message":"Paid","status":true,"txnid":"$txnid"}"""))
        screen.pause().resume()
        assertEquals("Paid", toast())
        assertEquals(txnid, server.takeRequest().requestUrl!!.queryParameter("txnid"))
        assertEquals("150", binding.wallbal.text.toString())
    }

    @Test
    fun unpaidStatusShowsMessageAndTxnidIsDropped() {
        payAndOpenPage()
        server.enqueue(MockResponse().setBody("""{"amount":150,"code":"NO","message":"Not paid","status":false,"txnid":"x"}"""))
        screen.pause().resume()
        assertEquals("Not paid", toast())
        // A false status leaves wallbal at its initial 0.
        assertEquals("0", binding.wallbal.text.toString())
        // A second return must send nothing, since the first check cleared txnId; the idle loop
        // gives a stray request about half a second to arrive.
        screen.pause().resume()
        repeat(50) { Thread.sleep(10); shadowOf(getMainLooper()).idle() }
        assertEquals(2, server.requestCount)
    }

    @Test
    fun emptyFieldIsRefusedOnItsLayoutAndNothingIsSent() {
        pay(" ", "{}")
        assertEquals("Required", binding.amountTI.error)
        assertNull(binding.nameTI.error)
        assertEquals(View.VISIBLE, binding.pay.visibility)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun refusedOrFailedOrderShowsWhyAndPayComesBack() {
        pay("1", """{"massage":"Amount too low","status":false,"url":""}""")
        // It is shown at once, since showPay(false) runs before the request is launched.
        assertEquals(View.VISIBLE, binding.paydisable.visibility)
        assertEquals("Amount too low", toast())
        assertEquals(View.GONE, binding.paydisable.visibility)

        server.enqueue(MockResponse().setResponseCode(500))
        // The form still holds the last values, so the tap goes straight to the server, and its
        // 500 surfaces as Retrofit's exception message.
        binding.pay.performClick()
        assertEquals("HTTP 500 Server Error", toast())
        assertEquals(View.VISIBLE, binding.pay.visibility)
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }
}
