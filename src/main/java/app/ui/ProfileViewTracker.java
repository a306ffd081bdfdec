package app.ui;

import com.facebook.Profile;
import com.facebook.login.widget.ProfilePictureView;

import app.tracking.ProfileChangeTracker;

public final class ProfileViewTracker extends ProfileChangeTracker {
    public final ProfilePictureView profileView;

    public ProfileViewTracker(ProfilePictureView profilePictureView) {
        this.profileView = profilePictureView;
    }

    @Override // app.tracking.ProfileChangeTracker
    public final void onProfileChanged(Profile profile) {
        // A null profile passes a null id, which clears the picture's profile.
        String profileId = null;
        if (profile != null) {
            profileId = profile.a;
        }
        this.profileView.setProfileId(profileId);
        // c(true) runs after the id is set, including when the profile is null.
        this.profileView.c(true);
    }
}
