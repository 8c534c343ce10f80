/*
 * Drives the remote-control screens one activity at a time: each test builds an activity with
 * Robolectric, clicks its views, then reads the intent it started and feeds that intent to the
 * next activity. Saved remotes live in RemoteDatabase, and each test gets a fresh Robolectric
 * application, so the list starts empty unless the test saves or adds rows itself. RecyclerView
 * rows are laid out by hand with layOut before being read by child index, and dialogs are picked
 * up through ShadowDialog as the latest one shown. MyRemoteSaveActivity.emptyView is a static
 * field that is read after each list change to check the empty state.
 */
package com.vs.screencast.tvcasting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import data.RemoteDatabase;

/**
 * The remote screens: pick a brand, test its keys, save it, use it and manage the saved remotes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteFlowTest {

    @Test
    public void searchFiltersTheBrandListAndOpensTheTappedBrand() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views and fields
        // exist before clicking.
        RemoteOptActivity remoteOpt = Robolectric.buildActivity(RemoteOptActivity.class).setup().get();
        remoteOpt.addRemoteButton.performClick();
        // The add button starts the brand screen with the category extra Tv.
        Intent brands = shadowOf(remoteOpt).getNextStartedActivity();
        assertEquals("Tv", brands.getStringExtra("cate"));
        RemoteCompanyActivity company = Robolectric.buildActivity(RemoteCompanyActivity.class, brands).setup().get();
        // Before any search the adapter holds the full brand list of six entries.
        assertEquals(6, company.adapter.getItemCount());

        company.edatSearch.setText("sa");
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 200 && company.adapter.getItemCount() != 1; i++) {
            // Each sleep gives the filter thread time, and idle() then runs the result it posted;
            // the loop stops at one item or after 200 rounds, about two seconds, and the assertion
            // below fails in the second case.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, company.adapter.getItemCount());
        // filteredItems holds the names in display order, so index 0 is the first row.
        assertEquals("Samsung", company.adapter.filteredItems.get(0));

        // Rows must be laid out before getChildAt can return them.
        RecyclerView list = layOut(company.alphabetIndexList);
        // The click target is the row's R.id.view child, not the row itself.
        list.getChildAt(0).findViewById(R.id.view).performClick();
        Intent next = shadowOf(company).getNextStartedActivity();
        assertEquals(TestingRemoteActivity.class.getName(), next.getComponent().getClassName());
        // The testing screen receives the chosen brand's path in the path extra.
        assertEquals("remotes/tv/Samsung", next.getStringExtra("path"));
    }

    @Test
    public void theTestStepsLeadToTheSaveScreen() {
        TestingRemoteActivity testing = Robolectric.buildActivity(TestingRemoteActivity.class,
                new Intent().putExtra("path", "remotes/tv/Samsung")).setup().get();
        // The first prompt asks about the power key.
        assertEquals("Power ?", testing.promptText.getText().toString());

        testing.findViewById(R.id.txt_test_key).performClick();
        // Tapping the test key reveals the hidden view that holds the answer buttons.
        assertEquals(View.VISIBLE, testing.hiddenView.getVisibility());

        testing.findViewById(R.id.txt_yes).performClick();
        // Each yes moves on to the next key's prompt.
        assertEquals("CH+ ?", testing.promptText.getText().toString());
        // Four more yes answers reach the final GO? prompt, and none of these steps starts an
        // activity.
        for (int i = 0; i < 4; i++) {
            testing.findViewById(R.id.txt_yes).performClick();
        }
        assertEquals("GO?", testing.promptText.getText().toString());
        assertNull(shadowOf(testing).getNextStartedActivity());

        // Only the yes on GO? opens the save screen, passing the brand as Tv_Name and finishing
        // the testing screen.
        testing.findViewById(R.id.txt_yes).performClick();
        Intent next = shadowOf(testing).getNextStartedActivity();
        assertEquals(SaveRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Samsung", next.getStringExtra("Tv_Name"));
        assertTrue(testing.isFinishing());
    }

    @Test
    public void savingOpensTheRemoteAndListsItUnderSavedRemotes() {
        SaveRemoteActivity save = Robolectric.buildActivity(SaveRemoteActivity.class,
                new Intent().putExtra("Tv_Name", "Samsung")).setup().get();
        // The name field is prefilled from the Tv_Name extra.
        assertEquals("Samsung", save.tvNameInput.getText().toString());
        // A room must be picked before start; startWithoutARoomWarnsAndStays covers the case
        // without one.
        save.findViewById(R.id.bedroom).performClick();
        save.findViewById(R.id.img_start).performClick();
        Intent remoteIntent = shadowOf(save).getNextStartedActivity();
        assertEquals(RemoteControlActivity.class.getName(), remoteIntent.getComponent().getClassName());

        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class, remoteIntent).setup().get();
        // The remote screen shows Samsung as SAMSUNG TV, upper case with a TV suffix.
        assertEquals("SAMSUNG TV", ((TextView) remote.findViewById(R.id.txt_final_remote)).getText().toString());
        remote.findViewById(R.id.key_power).performClick();
        // A key press vibrates; the activity's vibrator field is checked through its shadow.
        assertTrue(shadowOf(remote.vibrator).isVibrating());

        // Saving stored one row in RemoteDatabase, which this new activity reads.
        MyRemoteSaveActivity saved = Robolectric.buildActivity(MyRemoteSaveActivity.class).setup().get();
        RecyclerView list = layOut(saved.findViewById(R.id.rv_saved_remotes));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("SAMSUNG TV", rowText(list, 0, R.id.txt_remote_name));
        // The room picked with R.id.bedroom is stored as the row's title, Bedroom.
        assertEquals("Bedroom", rowText(list, 0, R.id.txt_remote_title));
        assertEquals(View.GONE, MyRemoteSaveActivity.emptyView.getVisibility());

        // Opening the saved remote names it again and stores no second row.
        list.getChildAt(0).performClick();
        // The row click passes the stored name as final_remote.
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals("SAMSUNG TV", open.getStringExtra("final_remote"));
        Robolectric.buildActivity(RemoteControlActivity.class, open).setup();
        // Building the remote screen from a saved row must not add a row, so the count stays at
        // one.
        assertEquals(1, new RemoteDatabase(saved).getRemotes().size());
    }

    @Test
    public void startWithoutARoomWarnsAndStays() {
        SaveRemoteActivity save = Robolectric.buildActivity(SaveRemoteActivity.class,
                new Intent().putExtra("Tv_Name", "Samsung")).setup().get();
        // No room was selected before this click.
        save.findViewById(R.id.img_start).performClick();
        assertNull(shadowOf(save).getNextStartedActivity());
        // The toast is the only result: no intent is started and the activity stays open.
        assertEquals("Please Select Tv ..!!", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());
    }

    @Test
    public void renameAndDeleteChangeTheList() {
        RemoteDatabase database = new RemoteDatabase(RuntimeEnvironment.getApplication());
        // Two rows are added directly, and the list shows them in this order: row 0 is SONY TV and
        // row 1 is LG TV.
        database.addRemote("SONY TV", "Office");
        database.addRemote("LG TV", "Bathroom");
        MyRemoteSaveActivity saved = Robolectric.buildActivity(MyRemoteSaveActivity.class).setup().get();
        RecyclerView list = layOut(saved.findViewById(R.id.rv_saved_remotes));

        // Edit in the options dialog opens the rename dialog, which is prefilled with the current
        // name.
        openOptions(list, 0).findViewById(R.id.rela_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edittext_rename);
        assertEquals("SONY TV", name.getText().toString());
        name.setText("KITCHEN TV");
        rename.findViewById(R.id.txt_save).performClick();
        // Lays the list out again, so the rebound row shows the new name.
        layOut(list);
        assertEquals("KITCHEN TV", rowText(list, 0, R.id.txt_remote_name));

        // Deletes row 1, LG TV; the alert's positive button confirms the delete.
        openOptions(list, 1).findViewById(R.id.rela_Delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs the work the delete posted to the main looper before the list is checked.
        shadowOf(getMainLooper()).idle();
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("KITCHEN TV", rowText(list, 0, R.id.txt_remote_name));
        // One row remains, so the empty view stays hidden.
        assertEquals(View.GONE, MyRemoteSaveActivity.emptyView.getVisibility());

        openOptions(list, 0).findViewById(R.id.rela_Delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // After the last delete the adapter is empty and the empty view is shown; the count is
        // read from the adapter, so no layout is needed.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, MyRemoteSaveActivity.emptyView.getVisibility());
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        RemoteOptActivity remoteOpt = Robolectric.buildActivity(RemoteOptActivity.class).setup().get();
        // The saved-remotes button opens MyRemoteSaveActivity, and the test builds that activity
        // from the same intent.
        remoteOpt.saveRemoteButton.performClick();
        Intent savedIntent = shadowOf(remoteOpt).getNextStartedActivity();
        assertEquals(MyRemoteSaveActivity.class.getName(), savedIntent.getComponent().getClassName());
        MyRemoteSaveActivity saved = Robolectric.buildActivity(MyRemoteSaveActivity.class, savedIntent).setup().get();
        // No remotes were added in this test, so the empty view is visible.
        assertEquals(View.VISIBLE, MyRemoteSaveActivity.emptyView.getVisibility());
        assertEquals(0, ((RecyclerView) saved.findViewById(R.id.rv_saved_remotes)).getAdapter().getItemCount());
    }

    // Lays the rows out at once, without change animations, so getChildAt(i) is row i.
    private static RecyclerView layOut(RecyclerView list) {
        // Dropping the animator keeps removed rows from lingering as children, which would shift
        // the child indexes.
        list.setItemAnimator(null);
        // An exact 480 by 800 size that fits the few rows these tests use, so each row is created
        // as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Reads a TextView from the row at that child index; the list must already be laid out.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    // The more button shows the edit button, which opens the rename/delete dialog.
    private static Dialog openOptions(RecyclerView list, int row) {
        // Rows are found by child index, so the caller must have run layOut first.
        View item = list.getChildAt(row);
        item.findViewById(R.id.txt_more).performClick();
        View edit = item.findViewById(R.id.txt_options);
        // The options view must be visible after the txt_more click before it can be tapped.
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        // The options dialog is taken as the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }
}
