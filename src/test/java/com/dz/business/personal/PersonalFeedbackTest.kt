/*
 * Drives the feedback page through its views. A problem type is picked by tapping the first row,
 * and text and phone are typed. Submit either closes the page or leaves a toast, which is read
 * back through ToastManager. Pictures come through a simulated gallery: the add tile asks for the
 * storage permission, and the test grants or refuses it through Robolectric. A granted request is
 * answered with a new media store entry whose file holds the chosen bytes. The local server
 * records the upload and the feedback, so the sent text can be checked per user.
 */
package com.dz.business.personal

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import app.ui.model.PersonalKV
import app.ui.model.UploadPicturesItemBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.PermissionGuideDialogComp
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.UploadPicturesAddComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.platform.common.toast.ToastManager
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 3: feedback: a problem type must be chosen and a phone left must have 11 digits (the page
 * refuses the rest); chosen type and text go to the server (1016) and the page closes. Pictures
 * come from the gallery (after the storage permission) and are uploaded (uploadImg) before the
 * feedback names them.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalFeedbackTest {
    private lateinit var app: PersonalApp

    @Before
    fun setUp() {
        app = PersonalApp()
        app.openPersonalTab()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Returns the toast waiting to show, or null when there is none.
     */
    private fun toast(): String? = ToastManager.getInstance().pendingMessage?.text?.toString()

    private fun openFeedback(): FeedbackActivity {
        PersonalMR.get().feedback().apply { position = 0 }.start()
        return app.startNext(FeedbackActivity::class.java)
    }

    /** Taps the first problem type of the list, as the user picks it. */
    private fun chooseFirstType(page: FeedbackActivity) {
        // The row must already be laid out, because getChildAt returns only attached children.
        app.tap(page.mViewBinding.typeComp.mViewBinding.rvProblemType.getChildAt(0))
    }

    @Test
    fun chosenTypeAndTextAreSentAndThePageCloses() {
        val page = openFeedback()
        chooseFirstType(page)
        app.type(page.mViewBinding.typeComp.mViewBinding.etProblemDec, "翻页太慢")
        app.picture(page, "personal_feedback")
        app.tap(page.mViewBinding.btnSubmit)
        app.waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(page.getString(R.string.personal_feedback_submit_success), toast())
    }

    /** The gallery's answer: a new entry of the media store, its file (named by its DATA column) holding [bytes]. */
    private fun pick(page: FeedbackActivity, name: String, mime: String, bytes: ByteArray) {
        // Takes the request the add tile started and checks that it is a gallery pick before
        // answering it.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // The media store entry gives the Uri the page will read, and its DATA column gives the
        // file path written below.
        val uri = page.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, mime)
        })!!
        val path = page.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        // The parent directory may not exist, so it is created before the bytes are written.
        File(path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        // Delivers RESULT_OK with the Uri as if the gallery had returned, reusing the original
        // request intent so the result matches it.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun tapAddPicture(page: FeedbackActivity) {
        val list = page.mViewBinding.uploadPicturesComp.mViewBinding.rvImgList
        // single requires exactly one add tile in the strip, and throws otherwise.
        app.tap((0 until list.childCount).map { list.getChildAt(it) }.single { it is UploadPicturesAddComp })
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndTheFeedbackNamesIt() {
        // from the personal tab: about us -> 建议反馈
        app.tap(app.openPersonalTab().mViewBinding.itemSettingAboutUs)
        val about = app.startNext(AboutUsActivity::class.java)
        val rows = about.mViewBinding.rv
        app.picture(about, "personal_about_us")
        // Exactly one settings row must carry the feedback title.
        app.tap((0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<SettingItemStyle2Comp>()
            .single { it.mData?.title == about.getString(R.string.personal_feedback) })
        val page = app.startNext(FeedbackActivity::class.java)

        // the add tile asks for the storage permission first; once granted the gallery opens
        tapAddPicture(page)
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The page must ask for read and write storage, in that order.
        assertEquals(storage.toList(), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
        // Granting in the shadow application, then calling onRequestPermissionsResult with two
        // grants, one per permission, stands in for the system's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        page.onRequestPermissionsResult(5, storage, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        app.idle()
        // a file that is no picture: the server refuses it and the page says why
        pick(page, "note.jpg", "image/jpeg", "not a picture".toByteArray())
        app.waitFor { toast()?.startsWith("图片格式不支持") == true }
        // The pattern accepts any name that starts with note and ends in .jpg, not only note.jpg.
        assertTrue(toast(), toast()!!.matches(Regex("图片格式不支持: note.*\\.jpg")))
        // A refused upload adds nothing to the list.
        assertTrue(page.mViewBinding.uploadPicturesComp.getImgList()!!.isEmpty())

        // a picture: uploaded, its address listed, and the feedback carries it
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB), "png", it) }
        tapAddPicture(page)
        pick(page, "shot.png", "image/png", png.toByteArray())
        app.waitFor { page.mViewBinding.uploadPicturesComp.getImgList()!!.isNotEmpty() }
        val address = page.mViewBinding.uploadPicturesComp.getImgList()!!.single()
        // The listed address is served by the local server under /upload/.
        assertTrue(address, address.startsWith("http://127.0.0.1:${app.server.port}/upload/"))
        // the strip shows the picture before the add tile
        val cells = page.mViewBinding.uploadPicturesComp.mViewBinding.rvImgList.allCells
        assertEquals(address, (cells.first().viewData as UploadPicturesItemBean).path)
        // There are two cells: the uploaded picture and the add tile after it.
        assertEquals(2, cells.size)
        chooseFirstType(page)
        app.type(page.mViewBinding.typeComp.mViewBinding.etProblemDec, "截图里的字重叠了")
        app.picture(page, "personal_feedback_picture")
        app.tap(page.mViewBinding.btnSubmit)
        app.waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        // The server holds one feedback for this user, and its text ends with the typed
        // description, a space and the picture address.
        assertTrue(app.server.feedbackOf(BaseKv.userId).single().endsWith("截图里的字重叠了 $address"))
    }

    @Test
    fun afterTheStoragePermissionIsRefusedTheGuideToTheSettingsShowsAndItsButtonsCloseIt() {
        val page = openFeedback()
        tapAddPicture(page)
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both permissions are denied, answered straight to the page, with nothing granted in the
        // shadow.
        page.onRequestPermissionsResult(5, storage, IntArray(2) { PackageManager.PERMISSION_DENIED })
        app.idle()
        // asked again, the app does not ask the system: its guide to the settings shows
        tapAddPicture(page)
        // The second tap shows the page's own guide dialog instead of another system request.
        val guide = app.dialogOn<PermissionGuideDialogComp>(page)!!
        assertEquals(page.getString(R.string.personal_request_store_permission), guide.mViewBinding.tvTitle.text.toString())
        app.picture(page, "personal_permission_guide")
        app.tap(guide.mViewBinding.tvCancel)
        // Cancel closes the guide.
        assertNull(app.dialogOn<PermissionGuideDialogComp>(page))
        tapAddPicture(page)
        app.tap(app.dialogOn<PermissionGuideDialogComp>(page)!!.mViewBinding.tvSure)
        // The confirm button starts the app details settings screen and also closes the guide.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity.action)
        assertNull(app.dialogOn<PermissionGuideDialogComp>(page))
        // Reset so that the state left by this refusal does not carry into other tests.
        PersonalKV.feedbackPermission = false
    }

    @Test
    fun noTypeOrAShortPhoneIsRefused() {
        val page = openFeedback()
        app.tap(page.mViewBinding.btnSubmit)
        // With no type chosen, submit is refused first.
        assertEquals(page.getString(R.string.personal_feedback_type_error), toast())
        chooseFirstType(page)
        // Ten digits, one short of the required 11.
        app.type(page.mViewBinding.contactInformationComp.mViewBinding.etEnterMobileNumber, "1380013800")
        app.tap(page.mViewBinding.btnSubmit)
        assertEquals(page.getString(R.string.personal_feedback_phone_number_error), toast())
        // Refused submissions leave the page open.
        assertFalse(page.isFinishing)
    }
}
