/*
 * Keeps a ProfilePictureView in step with the current profile, passing the new profile's id to the
 * view on each change.
 */
package app.ui;

import com.facebook.Profile;
import com.facebook.login.widget.ProfilePictureView;

import com.facebook.ProfileTracker;

public final class ProfileViewTracker extends ProfileTracker {
    public final ProfilePictureView profileView;

    public ProfileViewTracker(ProfilePictureView profilePictureView) {
        this.profileView = profilePictureView;
    }

    @Override // com.facebook.ProfileTracker
    public final void onCurrentProfileChanged(Profile old, Profile profile) {
        // When there is no current profile, a null id is set on the view.
        String profileId = null;
        if (profile != null) {
            profileId = profile.getId();
        }
        this.profileView.setProfileId(profileId);
    }
}
