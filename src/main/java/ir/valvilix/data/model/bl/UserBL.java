/*
 * Keeps one stored User. saveUser forces id 1 before saving, and updateUser copies the stored
 * token, id and ICappState over the given user's values before updating, doing nothing when either
 * user is null.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.local.db.to.User;

import app.dao.UserDao;

public class UserBL {

    public User getUser() {
        return new UserDao().getFirst();
    }

    public void saveUser(User user) {
        user.setId(1L);
        new UserDao().save(user);
    }

    public void updateUser(User user) {
        User oldUser=getUser();
        if(oldUser!=null && user!=null){
            user.setToken(oldUser.getToken());
            user.setId(oldUser.getId());
            user.setICappState(oldUser.getICappState());
            new UserDao().update(user);
        }
    }
}
