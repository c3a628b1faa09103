/*
 * Holds a contact's ids, name, photo URI and phone list, returning each as passed.
 */
package shared.tools.commons.models;

import java.util.ArrayList;

/**
 * Stand-in for the maker's commons library (not served): a contact with its phone numbers.
 */
public final class SimpleContact {
    private final int rawId;
    private final int contactId;
    private final String name;
    private final String photoUri;
    private final ArrayList<String> phoneNumbers;

    public SimpleContact(int rawId, int contactId, String name, String photoUri, ArrayList<String> phoneNumbers) {
        this.rawId = rawId;
        this.contactId = contactId;
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
    }

    public int getRawId() {
        return rawId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }
}
