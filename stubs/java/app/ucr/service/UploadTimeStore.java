// Stand-in for the VPN SDK's store of each tracker's last upload time.
package app.ucr.service;

public interface UploadTimeStore {
    void saveUploadTime(String tracker, long uploadTime);
}
