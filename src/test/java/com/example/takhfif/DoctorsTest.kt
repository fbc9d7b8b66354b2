/*
 * Drives the doctor-browsing screens under Robolectric against a StubBackend started for each
 * test: the specialty list on MainActivity, SpecialtyDoctorActivity for one category and
 * DoctorDetailsActivity for one doctor. Each test starts an activity and runs the main looper
 * through idleUntil until the backend's reply is on screen. It then checks the shown texts and the
 * next started intent with its extras. Tests that stop the backend before the activity starts
 * expect the no-internet view, and one restarts the backend to check that a retry reloads the
 * list.
 */
package com.example.takhfif

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.example.takhfif.view.MainActivity
import com.example.takhfif.view.doctors.SpecialtyDoctorActivity
import com.example.takhfif.view.doctors.detailes.DoctorDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DoctorsTest : AppTest() {
    /**
     * Waits until the specialty list holds at least one row; the safe call and the 0 default let
     * the check run before that view exists.
     */
    private fun openMain(main: MainActivity = Robolectric.setupActivity(MainActivity::class.java)): MainActivity {
        idleUntil { (main.findViewById<RecyclerView>(R.id.recycler_view_specialist)?.childCount ?: 0) > 0 }
        return main
    }

    /**
     * setup takes the activity through create, start and resume, so its request to the backend is
     * already under way when this returns.
     */
    private fun specialty(category: Int) = Robolectric.buildActivity(SpecialtyDoctorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SpecialtyDoctorActivity::class.java).putExtra("category", category)).setup().get()

    /**
     * The details screen takes two int extras, doctorId and categoryId, the same pair the list
     * screens put into their intents below.
     */
    private fun details(doctorId: Int, categoryId: Int) = Robolectric.buildActivity(DoctorDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DoctorDetailsActivity::class.java)
            .putExtra("doctorId", doctorId).putExtra("categoryId", categoryId)).setup().get()

    @Test
    fun categoriesListTheServedSpecialtiesAndHideAbsentButtons() {
        // Kept as a controller rather than a bare activity so the test can recreate it later, as a
        // rotation would.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = openMain(controller.get())
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_specialist)!!
        val served = listOf("زنان و زایمان", "داخلی", "کودکان", "پوست و مو", "ارتوپدی", "قلب و عروق")
        // Only each row's first shown text is compared, and their order is part of the check.
        assertEquals(served, rows(list).map { it[0] })
        // The test expects the physiotherapist button to be gone while the dentist button stays on
        // screen, and the spinner to be hidden once rows are in.
        assertEquals(View.GONE, main.findViewById<View>(R.id.physiotherapist)!!.visibility)
        assertTrue(main.findViewById<View>(R.id.dentist)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.spin_kit)!!.isShown)
        // each row opens its own specialty
        list.getChildAt(1).performClick()
        // nextStarted takes the intent off Robolectric's queue, so the second check sees only the
        // second click: row 1 carries category 9, and row 5 carries category 17.
        assertEquals(9, nextStarted(main, SpecialtyDoctorActivity::class.java).getIntExtra("category", 0))
        list.getChildAt(5).performClick()
        assertEquals(17, nextStarted(main, SpecialtyDoctorActivity::class.java).getIntExtra("category", 0))
        // rebuilt after a rotation, the list gets the categories twice (kept, then fetched again)
        val rotated = openMain(controller.recreate().get())
        // A further second of looper time lets the repeated request answer before the comparison,
        // so a doubled list would show as twelve rows instead of six.
        idleFor(1000)
        assertEquals(served, rows(rotated.findViewById(R.id.recycler_view_specialist)!!).map { it[0] })
    }

    @Test
    fun fixedButtonsOpenTheirCategoryAndTheDrugStoreItsDetails() {
        val main = openMain()
        main.findViewById<View>(R.id.laboratory)!!.performClick()
        // The laboratory button opens category 5 directly, while the drug store button skips the
        // doctor list and opens details for doctor 1 in category 1.
        assertEquals(5, nextStarted(main, SpecialtyDoctorActivity::class.java).getIntExtra("category", 0))
        main.findViewById<View>(R.id.drug_store)!!.performClick()
        val intent = nextStarted(main, DoctorDetailsActivity::class.java)
        assertEquals(1, intent.getIntExtra("doctorId", 0))
        assertEquals(1, intent.getIntExtra("categoryId", 0))
    }

    @Test
    fun loggedInTheDoctorListAsksTheBackendToEndAnExpiredSubscription() {
        val userId = logIn()
        // The subscription's end time already lies one second in the past when it is stored.
        val expired = StubBackend.Subscription(userId, 1, System.currentTimeMillis() - 1000)
        backend.subscriptions.add(expired)
        openMain()
        // Only the backend clearing expired.active ends this wait; if the app never reports the
        // expired subscription, idleUntil fails after its 1000 rounds.
        idleUntil { !expired.active }
    }

    @Test
    fun withoutBackendTheListOffersRetry() {
        // Stopped before the activity exists, so the first category request already fails.
        backend.stop()
        val main = Robolectric.setupActivity(MainActivity::class.java)
        val noInternet = main.findViewById<View>(R.id.view_no_internet)!!
        idleUntil { noInternet.isShown }
        assertFalse(main.findViewById<View>(R.id.spin_kit)!!.isShown)
        // restartBackend reuses the old port, so the app's existing client reaches the new backend
        // when the no-internet view is clicked to retry.
        restartBackend()
        noInternet.performClick()
        idleUntil { main.findViewById<View>(R.id.view_doctor_list)!!.isShown }
    }

    @Test
    fun specialtyListsItsDoctorsAndOpensOne() {
        val activity = specialty(3)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_doctors)!!
        // Category 3 is expected to hold exactly two doctors, and each row shows three texts.
        idleUntil { list.childCount == 2 }
        assertEquals("پزشک عمومی", activity.findViewById<TextView>(R.id.text_view_category_title)!!.text.toString())
        assertEquals(listOf("دکتر علی رضایی", "پزشک عمومی", "15 %تخفیف"), rows(list)[0])
        list.getChildAt(1).performClick()
        val intent = nextStarted(activity, DoctorDetailsActivity::class.java)
        // The second row carries doctor 12 and passes the screen's category 3 on as categoryId.
        assertEquals(12, intent.getIntExtra("doctorId", 0))
        assertEquals(3, intent.getIntExtra("categoryId", 0))
        activity.findViewById<View>(R.id.view_back)!!.performClick()
        // view_back is expected to finish the activity rather than start another.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun specialtyWithoutBackendOffersRetry() {
        backend.stop()
        val activity = specialty(3)
        idleUntil { activity.findViewById<View>(R.id.view_no_internet)!!.isShown }
    }

    @Test
    fun detailsShowTheDoctorOnTheMapAndSendAGeoIntent() {
        val activity = details(7, 9)
        val name = activity.findViewById<TextView>(R.id.text_view_doctor_name)!!
        idleUntil { name.isShown }
        val shown = shownTexts(activity)
        // Each expected text must match a shown text exactly, and assertTrue names the one that is
        // missing.
        for (text in listOf("دکتر حسین نوری", "داخلی", "متخصص داخلی", "نظام پزشکی : ۲۲۳۳۴۴", "بیماری های گوارش و کبد",
                "تهران، خیابان آزادی، پلاک ۱۵", "021-88001007", "۱۷ تا ۲۰", "10")) assertTrue(text, text in shown)
        val map = activity.findViewById<MapView>(R.id.map_view)!!
        // The map must center on 35.7, 51.34 within 0.001 degrees and carry a single marker titled
        // with the doctor's name.
        assertEquals(35.7, map.mapCenter.latitude, 1e-3)
        assertEquals(51.34, map.mapCenter.longitude, 1e-3)
        assertEquals("دکتر حسین نوری", (map.overlays.single() as Marker).title)
        activity.findViewById<View>(R.id.buttonGoToMap)!!.performClick()
        val geo = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, geo.action)
        // The geo URI's scheme-specific part begins with lat,lon before the query, so cutting at
        // '?' and splitting at ',' yields the two numbers.
        val (lat, lon) = geo.data!!.schemeSpecificPart.substringBefore('?').split(',').map { it.toDouble() }
        assertEquals(35.7, lat, 1e-5)
        assertEquals(51.34, lon, 1e-5)
        // The label at the end of the URI joins the doctor's name to itself with a plus sign.
        assertTrue(geo.data.toString().endsWith("(دکتر حسین نوری+دکتر حسین نوری)"))
        activity.findViewById<View>(R.id.image_view_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun detailsWithoutBackendOfferRetry() {
        // The details request fails from the start, so the retry view must appear instead of the
        // doctor.
        backend.stop()
        val activity = details(7, 9)
        idleUntil { activity.findViewById<View>(R.id.view_no_internet)!!.isShown }
    }
}
