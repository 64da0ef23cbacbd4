package com.velrinix.siloqrscanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrinix.siloqrscanner.databinding.ActivityDetailsBinding;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.StructuredName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

/**
 * Shows one scanned QR value, works out its kind and offers one action on txtCallAction. callvalue
 * holds the kind: 1 phone, 2 link, 3 plain text, 4 SMS, and 0 when none applies (vCard, malformed
 * phone, SMS or vCard code, or no result).
 */
public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    Context context = this;
    private ActivityDetailsBinding binding;
    private View view;

    private String Resultvalue;

    private int callvalue = 0;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 2;
    private String smsPhone, smsContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);

        // Handle the result as needed
        Intent intent = getIntent();
        if (intent != null) {
            Resultvalue = intent.getStringExtra("result");
        }
        // The result must be classified before the click below, because onClick reads callvalue.
        showResponse();

        /*Onclick Listeners*/
        binding.imgback.setOnClickListener(this);
        binding.txtCallAction.setOnClickListener(this);
        binding.txtcopyContent.setOnClickListener(this);
        // Fires the action at once, so a recognised code opens its target and finishes this screen
        // without a tap. With callvalue still 0 it only shows the "Invalid Search Result" toast.
        binding.txtCallAction.performClick();
    }



    /**
     * The first match wins. A vCard or SMS code is found anywhere in the text, a phone number only
     * at its start, so a vCard that holds "tel:" is still handled as a vCard, and a link or text
     * that holds "tel:" is not taken for a phone number.
     */
    private void showResponse() {
        if (Resultvalue != null) {
            if (Resultvalue.contains("BEGIN:VCARD")) {
                saveVcardDetails(Resultvalue); //add contact to phone.
            }
            else if (Resultvalue.contains("SMSTO:")) {
                // Expects "SMSTO:number:message", e.g. "SMSTO:12345:Hi" gives
                // ["SMSTO","12345","Hi"]. The message is everything after the second ':', so one
                // with its own ':' is kept whole.
                String[] strsms = Resultvalue.split(":");
                if(strsms.length >2) {
                    callvalue = 4;
                    smsPhone = strsms[1].trim(); //Phone Numnber in SMS QR Code value
                    smsContent = Resultvalue.split(":", 3)[2].trim(); //Message Content in SMS QR Code Value

                    binding.txtScanTypeContent.setText("Phone: " + smsPhone + "\nSms content: " + smsContent);
                    binding.txtScanType.setText(getResources().getString(R.string.typesms));
                    binding.txtCallAction.setText(getResources().getString(R.string.sendSms));
                }else{
                    binding.txtScanTypeContent.setText("Some Thing wrong. Please check QR code");
                    binding.llActionlayout.setVisibility(View.GONE);
                }
            } else if (Resultvalue.startsWith("tel:")) {
                // "tel:12345" gives ["tel","12345"]. "tel:" alone gives just ["tel"], because
                // trailing empty parts are dropped.
                String[] strphone = Resultvalue.split(":");
                if(strphone.length >1) {
                    callvalue = 1;
                    binding.txtScanType.setText(getResources().getString(R.string.typePhone));
                    binding.txtScanTypeContent.setText(strphone[1]);
                    binding.txtCallAction.setText(getResources().getString(R.string.makecall));
                }else{
                    binding.txtScanTypeContent.setText("Some Thing wrong. Please check QR code");
                    binding.llActionlayout.setVisibility(View.GONE);
                }
            } else if (Resultvalue.contains("http://") || Resultvalue.contains("https://")) {
                callvalue = 2;
                binding.txtScanType.setText(getResources().getString(R.string.typelink));
                binding.txtScanTypeContent.setText(Resultvalue);
                binding.txtCallAction.setText(getResources().getString(R.string.openlink));
            } else {
                // Fallback: anything not matched above is offered as a web search.
                callvalue = 3;
                binding.txtScanType.setText(getResources().getString(R.string.typetxt));
                binding.txtScanTypeContent.setText(Resultvalue);
                binding.txtCallAction.setText(getResources().getString(R.string.googlesearch));
            }
        } else {
            binding.txtScanResult.setText(getResources().getString(R.string.invalidscan));
            binding.llActionlayout.setVisibility(View.GONE);
        }
    }



    /**
     * Sends the first parsed card's fields to the system insert-contact screen. Text that holds no
     * card is shown as a malformed code. The given and family names make up NAME, e.g. "Jane Doe";
     * a card without a structured name passes no name.
     */
    private void saveVcardDetails(String vcf) {
        VCard vcard = Ezvcard.parse(vcf).first();
        if (vcard == null) {
            binding.txtScanTypeContent.setText("Some Thing wrong. Please check QR code");
            binding.llActionlayout.setVisibility(View.GONE);
            return;
        }
        Log.d("vCardcontent", "= " + vcard.toString());


        Intent intentContact = new Intent(ContactsContract.Intents.Insert.ACTION);
        intentContact.setType(ContactsContract.Contacts.CONTENT_TYPE);
        StructuredName name = vcard.getStructuredName();
        if (name != null) {
            intentContact.putExtra(ContactsContract.Intents.Insert.NAME, (Objects.toString(name.getGiven(), "") + " " + Objects.toString(name.getFamily(), "")).trim());
        }

        // Company is passed only for exactly one organization. Phones and emails are passed only
        // for exactly one or two entries, so a card with three or more passes none of them.
        if (vcard.getOrganizations().size() == 1) {
            intentContact.putExtra(ContactsContract.Intents.Insert.COMPANY, vcard.getOrganization().getValues().get(0));//getting the value of first element of the list
        }

        if (vcard.getTelephoneNumbers().size() == 1) {
            intentContact.putExtra(ContactsContract.Intents.Insert.PHONE, vcard.getTelephoneNumbers().get(0).getText());//getting the first number
        } else if (vcard.getTelephoneNumbers().size() == 2) {
            intentContact.putExtra(ContactsContract.Intents.Insert.PHONE, vcard.getTelephoneNumbers().get(0).getText());//getting the first number
            intentContact.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, vcard.getTelephoneNumbers().get(1).getText());//getting the second number
        }

        if (vcard.getEmails().size() == 1) {
            intentContact.putExtra(ContactsContract.Intents.Insert.EMAIL, vcard.getEmails().get(0).getValue());//getting the address of the first email
        } else if (vcard.getEmails().size() == 2) {
            intentContact.putExtra(ContactsContract.Intents.Insert.EMAIL, vcard.getEmails().get(0).getValue());//getting the address of the first email
            intentContact.putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL, vcard.getEmails().get(1).getValue());//getting the address of the second email
            intentContact.putExtra(ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_MOBILE);
        }

        // A missing address part is left empty, e.g. ",Springfield,,,".
        if (vcard.getAddresses().size() > 0) {
            String fulladdress = Objects.toString(vcard.getAddresses().get(0).getStreetAddress(), "") + "," + Objects.toString(vcard.getAddresses().get(0).getLocality(), "") + "," + Objects.toString(vcard.getAddresses().get(0).getRegion(), "") + "," + Objects.toString(vcard.getAddresses().get(0).getPostalCode(), "") + "," + Objects.toString(vcard.getAddresses().get(0).getCountry(), "");
            intentContact.putExtra(ContactsContract.Intents.Insert.POSTAL, fulladdress);
        }

        // This screen closes itself and the contact screen replaces it.
        finish();//finish current activity.
        startActivity(intentContact);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish(); //finish current activity.
                break;

            case R.id.txtcopyContent:
                // Below API 11 only the text-only clipboard exists; from API 11 on, text goes in
                // as ClipData.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboardManag = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManag.setText(binding.txtScanTypeContent.getText().toString().trim());
                } else {
                    android.content.ClipboardManager clipboardManag = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the displayed text, so for SMS it includes the "Phone:" and "Sms
                    // content:" labels rather than the raw value.
                    android.content.ClipData clip = android.content.ClipData.newPlainText("text label", binding.txtScanTypeContent.getText().toString().trim());
                    clipboardManag.setPrimaryClip(clip);

                }
                break;

            case R.id.txtCallAction:
                if (callvalue == 1) {
                    makeCall();
                } else if (callvalue == 2) {
                    openChrome();
                } else if (callvalue == 3) {
                    searchtxt();
                }else if (callvalue == 4) {
                    sendSms();
                } else {
                    Toast.makeText(this, "Invalid Search Result", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private void sendSms() {
        try{
            // The smsto: URI opens a messaging app with the number filled in, and "sms_body"
            // pre-fills the text; the user still sends it.
            Uri uri = Uri.parse("smsto:"+smsPhone);
            Intent smsintent = new Intent(Intent.ACTION_SENDTO, uri);
            smsintent.putExtra("sms_body", smsContent);
            startActivity(smsintent);
        finish();
        }catch(Exception ex){
            Toast.makeText(this, "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    private void searchtxt() {
        try {
            // The whole value is URL-encoded as UTF-8 so it survives as the query, e.g. "a b&c"
            // becomes "a+b%26c".
            String query = URLEncoder.encode(Resultvalue, "UTF-8");
            Uri uri = Uri.parse("http://www.google.com/#q=" + query);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            finish(); //finish current activity.
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void openChrome() {
        try {
            // If no app handles the URI, startActivity throws before finish(). The catch tells the
            // user, and this screen stays open.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Resultvalue));
            startActivity(i);
            finish(); //finish current activity.
        } catch (Exception e) {
            Toast.makeText(this, "No app found to open this link", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void makeCall() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // Uses the whole scanned value as the URI, e.g. "tel:12345". ACTION_DIAL only fills in
            // the dialer and needs no CALL_PHONE permission.
            callIntent.setData(Uri.parse(Resultvalue));
            startActivity(callIntent);
            finish(); //finish current activity.
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
