// Stand-in for HiPermission me.weyye.hipermission.PermissionItem (the library is not served here):
// one permission to ask for, with the name and icon the request shows for it.
package me.weyye.hipermission;

public class PermissionItem {

    private String permission;
    private String permissionName;
    private int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionIconRes() {
        return permissionIconRes;
    }
}
