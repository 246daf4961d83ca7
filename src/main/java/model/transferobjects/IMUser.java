package model.transferobjects;

/**
 * A user: its id and the id of its group.
 */
public class IMUser {
    private Long userId;
    private Short groupId;
    
    public Short getGroupId() {
        return groupId;
    }
    
    public Long getUserId() {
        return userId;
    }
    
    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }
    
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
