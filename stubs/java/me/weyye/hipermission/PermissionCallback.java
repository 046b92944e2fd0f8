// Stand-in for HiPermission me.weyye.hipermission.PermissionCallback (the library is not served
// here): how a permission check ends. position is the permission's index in the list given.
package me.weyye.hipermission;

public interface PermissionCallback {

    /** The missing permissions were asked for. */
    void onClose();

    /** Every listed permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
