/*
 * Opens DetailsActivity with a chosen "result" string and checks what it shows and what it hands
 * on. A recognised code (phone, link, SMS, vCard or other text) must end with the screen finishing
 * and one started intent. A missing or malformed code must show an error, keep the screen open and
 * start nothing. The copy and back controls are checked by clicking them.
 */
package com.velrinix.siloqrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5 and 6: DetailsActivity opened as the scanner opens it, with the "result" extra. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * setup() runs create, start and resume, so whatever the screen starts or finishes while
     * opening has already happened when this returns; a null result still puts the key, with a
     * null value.
     */
    private static DetailsActivity open(String result) {
        Intent intent = new Intent().putExtra("result", result);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen hands the intent on and closes. */
    private static Intent handedOn(DetailsActivity screen) {
        // getNextStartedActivity removes the intent it returns, so calling this twice in one test
        // gives null the second time.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void phoneCodeFillsInTheDialer() {
        // The shown number drops the "tel:" prefix, while the dial intent keeps the whole code as
        // its data.
        DetailsActivity screen = open("tel:12345");
        assertEquals("Phone number", text(screen, R.id.txtScanType));
        assertEquals("12345", text(screen, R.id.txtScanTypeContent));
        Intent dial = handedOn(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void linkOpens() {
        DetailsActivity screen = open("https://example.com/a");
        assertEquals("Link", text(screen, R.id.txtScanType));
        Intent view = handedOn(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
    }

    @Test
    public void smsCodeOpensAMessageWithItsText() {
        // Traces SMSTO:number:text: 12345 sits between the first two colons and "Hi there"
        // follows. They become the lowercase smsto: data and the sms_body extra.
        DetailsActivity screen = open("SMSTO:12345:Hi there");
        assertEquals("SMS", text(screen, R.id.txtScanType));
        assertEquals("Phone: 12345\nSms content: Hi there", text(screen, R.id.txtScanTypeContent));
        Intent sms = handedOn(screen);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:12345", sms.getDataString());
        assertEquals("Hi there", sms.getStringExtra("sms_body"));
    }

    @Test
    public void vCardOpensInsertContactWithAllItsFields() {
        // Traces the vCard. N "Doe;Jane" becomes "Jane Doe", given name first. The first TEL and
        // EMAIL fill the primary extras and the second ones the secondary extras, and
        // SECONDARY_EMAIL_TYPE must be 4. ADR loses its two leading empty parts before the rest
        // are joined with commas.
        Intent contact = handedOn(open("BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;Jane;;;\r\nORG:Acme\r\n"
                + "TEL:111\r\nTEL:222\r\nEMAIL:jane@acme.test\r\nEMAIL:jd@home.test\r\n"
                + "ADR:;;1 Main St;Springfield;IL;62701;USA\r\nEND:VCARD\r\n"));
        assertEquals(Insert.ACTION, contact.getAction());
        assertEquals(Contacts.CONTENT_TYPE, contact.getType());
        assertEquals("Jane Doe", contact.getStringExtra(Insert.NAME));
        assertNull(contact.getStringExtra(Insert.PHONETIC_NAME));
        assertEquals("Acme", contact.getStringExtra(Insert.COMPANY));
        assertEquals("111", contact.getStringExtra(Insert.PHONE));
        assertEquals("222", contact.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals("jane@acme.test", contact.getStringExtra(Insert.EMAIL));
        assertEquals("jd@home.test", contact.getStringExtra(Insert.SECONDARY_EMAIL));
        assertEquals(4, contact.getIntExtra(Insert.SECONDARY_EMAIL_TYPE, 0));
        assertEquals("1 Main St,Springfield,IL,62701,USA", contact.getStringExtra(Insert.POSTAL));
    }

    @Test
    public void vCardWithoutANameStillOpensInsertContact() {
        // FN alone yields no NAME extra. ";;;Springfield;;;" keeps the five parts after the first
        // two, empty ones included, giving ",Springfield,,,".
        Intent contact = handedOn(open("BEGIN:VCARD\r\nFN:Jane\r\nADR:;;;Springfield;;;\r\nEND:VCARD\r\n"));
        assertEquals(Insert.ACTION, contact.getAction());
        assertNull(contact.getStringExtra(Insert.NAME));
        assertEquals(",Springfield,,,", contact.getStringExtra(Insert.POSTAL));
    }

    @Test
    public void otherTextOpensAWebSearch() {
        // The search query is form-encoded, turning a space into "+" and "&" into "%26", and
        // follows "#q=".
        DetailsActivity screen = open("a b&c");
        assertEquals("Text", text(screen, R.id.txtScanType));
        assertEquals("a b&c", text(screen, R.id.txtScanTypeContent));
        Intent search = handedOn(screen);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("http://www.google.com/#q=a+b%26c", search.getDataString());
    }

    @Test
    public void noResultShowsInvalidScan() {
        // With no code the screen stays open: it shows the error text, hides the action row, shows
        // a toast and starts nothing.
        DetailsActivity screen = open(null);
        assertEquals("Invalid scan", text(screen, R.id.txtScanResult));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_actionlayout).getVisibility());
        assertEquals("Invalid Search Result", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void malformedPhoneSmsOrVCardCodeOpensNothing() {
        // Each input lacks a part: SMSTO has no text colon, tel: has no number, and the vCard
        // marker does not start the text. Each code is its assertion's message, so a failure names
        // it.
        for (String code : new String[]{"SMSTO:12345", "tel:", "see BEGIN:VCARD"}) {
            DetailsActivity screen = open(code);
            assertEquals(code, "Some Thing wrong. Please check QR code", text(screen, R.id.txtScanTypeContent));
            assertEquals(code, View.GONE, screen.findViewById(R.id.ll_actionlayout).getVisibility());
            assertFalse(code, screen.isFinishing());
            assertNull(code, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void copyPutsTheShownContentOnTheClipboard() {
        // The clipboard gets the formatted text shown on screen, not the raw SMSTO code.
        DetailsActivity screen = open("SMSTO:12345:Hi");
        screen.findViewById(R.id.txtcopyContent).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Phone: 12345\nSms content: Hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backClosesTheScreen() {
        // Back is tested on the invalid screen, where nothing else would have finished it.
        DetailsActivity screen = open(null);
        screen.findViewById(R.id.imgback).performClick();
        assertTrue(screen.isFinishing());
    }
}
