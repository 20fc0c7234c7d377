/*
 * Drives the photo step of the add form through real screens: home, then the first storage place's
 * list, then the add form, then its shoot-or-album dialog. The album path reads from Media,
 * registered under MediaStore's authority, whose static photo list the tests fill. The camera path
 * feeds a synthetic picture to the camera view's listeners and then checks cropping, turning and
 * saving. Saving goes through Media.insert and openFile, and Full makes it fail. setUp empties
 * both SPUtils storage and Media.photos, because both outlive a single test.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.ShootResultActivity;
import flc.ast.dialog.ChooseDialog;
import flc.ast.view.CorpToView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shangze.shouna.qwe.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    /**
     * Used to grant runtime permissions and to read string resources the app shows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stands in for the device's media store: the album's photos, and one saved image. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself, so tests reach the list
         * without holding that instance; it lives across tests, hence the clear in setUp.
         */
        static final List<String> photos = new ArrayList<>();
        /**
         * Set only by insert; openFile and a query for id 1 read it, so they need an insert first
         * or they dereference null.
         */
        File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // A last segment of "1" matches the id insert hands back, so querying the saved item's
            // URI yields the saved file; any other URI lists every album path, one row each, in
            // insertion order.
            for (String path : uri.getLastPathSegment().equals("1") ? List.of(saved.getPath()) : photos) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert replaces the previous file, named by the caller's DISPLAY_NAME, inside
            // the app's cache directory.
            saved = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode string the caller passes, such as "w", is parsed into open flags on the
            // single saved file.
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one changed row for any update, so a follow-up update after writing counts
            // as done.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** A media store that takes no more images, so saving the crop fails. */
    public static class Full extends Media {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null URI from insert is what makes the app report the save as failed.
            return null;
        }
    }

    @Before
    public void setUp() {
        clearStorage();
        Media.photos.clear();
    }

    /** The add form of the first storage place, with its choose dialog open. */
    private ChooseDialog choose(AddIntakeActivity[] add) throws Exception {
        HomeActivity home = home();
        row(home.findViewById(R.id.rvList), 0).performClick();
        Activity list = next(home);
        list.findViewById(R.id.ivAdd).performClick();
        add[0] = next(list);
        add[0].findViewById(R.id.ivPhoto).performClick();
        // The dialog is not an activity, so it is taken from Robolectric's record of the last
        // dialog shown.
        return (ChooseDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void photoOpensTheShootOrAlbumChoice() throws Exception {
        ChooseDialog dialog = choose(new AddIntakeActivity[1]);
        assertTrue(dialog.isShowing());
        assertEquals("拍摄", ((TextView) dialog.findViewById(R.id.tvShoot)).getText().toString());
        assertEquals("相册", ((TextView) dialog.findViewById(R.id.tvAlbum)).getText().toString());
        // The dialog sits at the bottom of its window and closes on an outside tap.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void albumHandsTheTappedPhotoToTheForm() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registering after the grant lets the album's media query reach Media instead of an empty
        // store.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Media.photos.add("/sdcard/DCIM/a.jpg");
        Media.photos.add("/sdcard/DCIM/b.jpg");
        AddIntakeActivity[] add = new AddIntakeActivity[1];
        choose(add).findViewById(R.id.tvAlbum).performClick();
        ChooseAlbumActivity album = next(add[0]);
        RecyclerView grid = album.findViewById(R.id.rvAlbum);
        // Polls for at most 200 × 10 ms = 2 s until both rows exist, running posted main-looper
        // work each round, because the count can lag the screen's start.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        // The album grid lays out three per row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 1 is the second added path, b.jpg, so the album finishes with that path as its
        // result.
        row(grid, 1).performClick();
        assertEquals("/sdcard/DCIM/b.jpg", shadowOf(album).getResultIntent().getStringExtra("path"));
        assertTrue(album.isFinishing());

        // Handing the album result back and then tapping add with no name typed still yields the
        // name-required toast, so the form survives the photo result.
        returnTo(add[0], album);
        add[0].findViewById(R.id.ivAdd).performClick();
        assertEquals("请输入名称", toast());
    }

    @Test
    public void albumBackClosesWithoutAPhoto() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AddIntakeActivity[] add = new AddIntakeActivity[1];
        choose(add).findViewById(R.id.tvAlbum).performClick();
        ChooseAlbumActivity album = next(add[0]);
        album.findViewById(R.id.ivBack).performClick();
        assertTrue(album.isFinishing());
        // Back finishes with RESULT_CANCELED and no path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
    }

    @Test
    public void refusedAccessOpensNothing() throws Exception {
        // No permission is granted here, so the album choice shows req_hint1 and starts nothing.
        AddIntakeActivity[] add = new AddIntakeActivity[1];
        choose(add).findViewById(R.id.tvAlbum).performClick();
        idle();
        assertEquals(app.getString(R.string.req_hint1), toast());
        assertNull(shadowOf(add[0]).getNextStartedActivity());
    }

    /** The camera screen, opened from the form's choice once camera access is granted. */
    private ShootActivity camera(AddIntakeActivity[] add) throws Exception {
        // Granting camera access first lets the shoot choice start the camera screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        choose(add).findViewById(R.id.tvShoot).performClick();
        return next(add[0]);
    }

    /** A 40x20 picture, left half red and right half blue, taken by the camera. */
    @SuppressWarnings("unchecked")
    private static ShootResultActivity shoot(ShootActivity camera) throws Exception {
        // Width 40 and height 20: x 0–19 stays red and x 20–39 turns blue, so orientation can be
        // read from colours later.
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the exact RED and BLUE values survive decoding.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // PictureResult has no public constructor, so its nested Stub is built by reflection and
        // its public data field gets the PNG bytes; the result is then built from that stub.
        Constructor<?> stubs = Class.forName(PictureResult.class.getName() + "$Stub").getDeclaredConstructor();
        stubs.setAccessible(true);
        Object stub = stubs.newInstance();
        stub.getClass().getField("data").set(stub, png.toByteArray());
        Constructor<PictureResult> results = PictureResult.class.getDeclaredConstructor(stub.getClass());
        results.setAccessible(true);
        // The view's private listener list is read so that every listener the camera screen
        // registered gets onPictureTaken, as a real capture would trigger.
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        CameraView view = camera.findViewById(R.id.cameraView);
        for (CameraListener listener : (List<CameraListener>) listeners.get(view)) {
            listener.onPictureTaken(results.newInstance(stub));
        }
        // Waits at most 2 s for the camera screen to start the result screen, since handling the
        // picture may finish after the callback returns.
        for (int i = 0; i < 200 && shadowOf(camera).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return next(camera);
    }

    @Test
    public void cameraTogglesTorchAndFacingAndShowsTheTakenPicture() throws Exception {
        ShootActivity camera = camera(new AddIntakeActivity[1]);
        CameraView view = camera.findViewById(R.id.cameraView);
        camera.findViewById(R.id.ivLight).performClick();
        // The first tap turns the torch on and marks the button selected; a second tap turns it
        // off.
        assertEquals(Flash.TORCH, view.getFlash());
        assertTrue(camera.findViewById(R.id.ivLight).isSelected());
        camera.findViewById(R.id.ivLight).performClick();
        assertEquals(Flash.OFF, view.getFlash());
        Facing facing = view.getFacing();
        camera.findViewById(R.id.ivReversal).performClick();
        // Only a change of facing is checked, whichever side the camera started on.
        assertNotEquals(facing, view.getFacing());

        ShootResultActivity result = shoot(camera);
        // The result screen exposes the written picture's path in a static field.
        assertTrue(new File(ShootResultActivity.imagePath).isFile());
        // The crop view holds the picture at its full 40 px width.
        assertEquals(40, ((CorpToView) result.findViewById(R.id.ivImage)).mBitmap.getWidth());
        // Swapping in Full for the rest of the test makes confirm fail: the error toast appears
        // and the result screen stays open.
        Robolectric.setupContentProvider(Full.class, MediaStore.AUTHORITY);
        result.findViewById(R.id.ivConfirm).performClick();
        assertEquals("图片保存失败", toast());
        assertFalse(result.isFinishing());
        camera.findViewById(R.id.ivBack).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void cropTurnsWithThePictureAndReachesTheForm() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        AddIntakeActivity[] add = new AddIntakeActivity[1];
        ShootActivity camera = camera(add);
        ShootResultActivity result = shoot(camera);
        CorpToView crop = result.findViewById(R.id.ivImage);
        // Before any turn the clip is wider than tall, and x = 2 falls in the red left half.
        Bitmap wide = crop.getClipRectImage();
        assertTrue(wide.getWidth() > wide.getHeight());
        assertEquals(Color.RED, wide.getPixel(2, wide.getHeight() / 2));

        // One right turn makes the clip taller than wide, red at the top and blue at the bottom,
        // so the left half moves to the top; probes stay two pixels inside the edges.
        result.findViewById(R.id.ivRight).performClick();
        Bitmap turned = crop.getClipRectImage();
        assertTrue(turned.getHeight() > turned.getWidth());
        assertEquals(Color.RED, turned.getPixel(turned.getWidth() / 2, 2));
        assertEquals(Color.BLUE, turned.getPixel(turned.getWidth() / 2, turned.getHeight() - 3));
        // A left turn undoes the right one, putting red back on the left.
        result.findViewById(R.id.ivLeft).performClick();
        assertEquals(Color.RED, crop.getClipRectImage().getPixel(2, wide.getHeight() / 2));

        // With Media registered, confirm saves through insert and openFile and returns the file's
        // path, which must end in .JPG and be non-empty.
        result.findViewById(R.id.ivConfirm).performClick();
        String saved = shadowOf(result).getResultIntent().getStringExtra("path");
        assertTrue(saved.endsWith(".JPG") && new File(saved).length() > 0);
        // The path goes back twice, result to camera and camera to form, so the form ends up with
        // the same saved path.
        returnTo(camera, result);
        assertEquals(saved, shadowOf(camera).getResultIntent().getStringExtra("path"));
        returnTo(add[0], camera);
        add[0].findViewById(R.id.ivAdd).performClick();
        assertEquals("请输入名称", toast());
    }
}
