/*
 * Checks the splash screen's timing on a paused main looper: at 2400 ms nothing is started and the
 * activity is not finishing, while at 2500 ms it has started MainActivity and is finishing, and
 * that intent opens a screen whose pay button is shown.
 */
package rendavel.gowebs.`in`

import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun splashOpensMainAfter2500msAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        // The extra 100 ms reaches 2500 exactly, which bounds the delay to more than 2400 and at
        // most 2500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(main.findViewById<android.view.View>(R.id.pay)!!.isShown)
    }
}
