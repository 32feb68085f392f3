/*
 * Maps User objects to the `User` table, keyed by a model-supplied id. Most fields bind straight
 * into TEXT or INTEGER columns, but two are converted in both directions. DriverTypeInfo passes
 * through a DriverTypeInfoConverter owned by the adapter, and the AppState enum is stored as its
 * constant name. The static DRIVER_TYPE_INFO property reaches the same converter through
 * getJsonConverter on the adapter that FlowManager returns for the class.
 */
package ir.valvilix.data.local.db.to;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.model.DriverTypeInfo;

import app.http.AppState;

import s8.m_2;
import s8.p_2;

import t8.a_2;
import t8.b_2;
import t8.c_2;
import t8.d_2;

import converter.DriverTypeInfoConverter;

import x8.f;

import y8.g_2;
import y8.i_2;
import y8.j_2;

public final class UserAdapter extends f<User> {
  public static final b_2<Long> ID = new b_2<>(User.class, "id");

  public static final b_2<String> FIRST_NAME = new b_2<>(User.class, "firstName");

  public static final b_2<String> LAST_NAME = new b_2<>(User.class, "lastName");

  public static final b_2<String> NATIONAL_CODE = new b_2<>(User.class, "nationalCode");

  public static final b_2<Long> DRIVING_LICENCE_NO = new b_2<>(User.class, "drivingLicenceNo");

  public static final b_2<Integer> CARD_NO = new b_2<>(User.class, "cardNo");

  public static final b_2<Long> DOC_NUMBER = new b_2<>(User.class, "docNumber");

  public static final b_2<Boolean> IS_ACTIVE_ORG = new b_2<>(User.class, "isActiveOrg");

  public static final b_2<String> EXPIRE_DATE = new b_2<>(User.class, "ExpireDate");

  public static final b_2<String> HEALTH_CARD_DATE = new b_2<>(User.class, "HealthCardDate");

  public static final b_2<String> PHONENUMBER = new b_2<>(User.class, "phonenumber");

  // The converter is taken from the adapter registered for the given model class.
  public static final c_2<String, DriverTypeInfo> DRIVER_TYPE_INFO = new c_2<>(User.class, "DriverTypeInfo", true, new c_2.a_2() {
    @Override
    public o8.h a(Class<?> t) {
      return UserAdapter.getJsonConverter((UserAdapter) FlowManager.f(t));
    }
  });

  public static final b_2<String> LAST_VERSION_APP = new b_2<>(User.class, "LastVersionApp");

  public static final b_2<String> TOKEN = new b_2<>(User.class, "token");

  public static final d_2<String, AppState> ICAPP_STATE = new d_2<>(User.class, "ICappState");

  public static final b_2<String> IMG_URL = new b_2<>(User.class, "ImgURL");

  /**
   * Sixteen properties, in the same order as the table's columns and the INSERT and UPDATE column
   * lists.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,FIRST_NAME,LAST_NAME,NATIONAL_CODE,DRIVING_LICENCE_NO,CARD_NO,DOC_NUMBER,IS_ACTIVE_ORG,EXPIRE_DATE,HEALTH_CARD_DATE,PHONENUMBER,DRIVER_TYPE_INFO,LAST_VERSION_APP,TOKEN,ICAPP_STATE,IMG_URL};

  /**
   * One converter per adapter instance, created in the constructor and used for both writing and
   * reading DriverTypeInfo.
   */
  private final DriverTypeInfoConverter jsonConverter;

  /**
   * This static accessor lets the anonymous resolver in DRIVER_TYPE_INFO reach the private field
   * of whichever adapter FlowManager hands it.
   */
  static DriverTypeInfoConverter getJsonConverter(UserAdapter adapter) {
    return adapter.jsonConverter;
  }

  public UserAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    jsonConverter = new DriverTypeInfoConverter();
  }

  @Override
  public final String C() {
    // Sixteen placeholders with the id first, matching a() called with start 0.
    return "INSERT INTO `User`(`id`,`firstName`,`lastName`,`nationalCode`,`drivingLicenceNo`,`cardNo`,`docNumber`,`isActiveOrg`,`ExpireDate`,`HealthCardDate`,`phonenumber`,`DriverTypeInfo`,`LastVersionApp`,`token`,`ICappState`,`ImgURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String D() {
    return "CREATE TABLE IF NOT EXISTS `User`(`id` INTEGER, `firstName` TEXT, `lastName` TEXT, `nationalCode` TEXT, `drivingLicenceNo` INTEGER, `cardNo` INTEGER, `docNumber` INTEGER, `isActiveOrg` INTEGER, `ExpireDate` TEXT, `HealthCardDate` TEXT, `phonenumber` TEXT, `DriverTypeInfo` TEXT, `LastVersionApp` TEXT, `token` TEXT, `ICappState` TEXT, `ImgURL` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String G() {
    return "DELETE FROM `User` WHERE `id`=?";
  }

  @Override
  public final String O() {
    // Seventeen placeholders: sixteen new values, then the id again for the WHERE match, which c()
    // binds at 1 and 17.
    return "UPDATE `User` SET `id`=?,`firstName`=?,`lastName`=?,`nationalCode`=?,`drivingLicenceNo`=?,`cardNo`=?,`docNumber`=?,`isActiveOrg`=?,`ExpireDate`=?,`HealthCardDate`=?,`phonenumber`=?,`DriverTypeInfo`=?,`LastVersionApp`=?,`token`=?,`ICappState`=?,`ImgURL`=? WHERE `id`=?";
  }

  @Override
  public final void d(g_2 statement, User model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void a(g_2 statement, User model, int start) {
    statement.bindLong(start + 1, model.getId());
    statement.a(start + 2, model.getFirstName());
    statement.a(start + 3, model.getLastName());
    statement.a(start + 4, model.getNationalCode());
    statement.bindLong(start + 5, model.getDrivingLicenceNo());
    statement.bindLong(start + 6, model.getCardNo());
    statement.bindLong(start + 7, model.getDocNumber());
    // Stored as 1 or 0 in the INTEGER column. o() reads it back, with false as the fallback.
    statement.bindLong(start + 8, model.isActiveOrg() ? 1L : 0L);
    statement.a(start + 9, model.getExpireDate());
    statement.a(start + 10, model.getHealthCardDate());
    statement.a(start + 11, model.getPhonenumber());
    DriverTypeInfo DriverTypeInfo = model.DriverTypeInfo;
    // A null DriverTypeInfo binds SQL NULL without calling the converter. Otherwise the
    // converter's text result is stored.
    statement.a(start + 12, DriverTypeInfo != null ? jsonConverter.a(DriverTypeInfo) : null);
    statement.a(start + 13, model.getLastVersionApp());
    statement.a(start + 14, model.getToken());
    // The enum is stored by name(), so renaming an AppState constant breaks existing rows. o()
    // would then get an IllegalArgumentException from valueOf and set the state to null.
    statement.a(start + 15, model.getICappState() != null ? model.getICappState().name() : null);
    statement.a(start + 16, model.getImgURL());
  }

  @Override
  public final void c(g_2 statement, User model) {
    // The order matches a() but uses literal positions plus the trailing id, so a change to either
    // binder must be mirrored in the other.
    statement.bindLong(1, model.getId());
    statement.a(2, model.getFirstName());
    statement.a(3, model.getLastName());
    statement.a(4, model.getNationalCode());
    statement.bindLong(5, model.getDrivingLicenceNo());
    statement.bindLong(6, model.getCardNo());
    statement.bindLong(7, model.getDocNumber());
    statement.bindLong(8, model.isActiveOrg() ? 1L : 0L);
    statement.a(9, model.getExpireDate());
    statement.a(10, model.getHealthCardDate());
    statement.a(11, model.getPhonenumber());
    DriverTypeInfo DriverTypeInfo = model.DriverTypeInfo;
    statement.a(12, DriverTypeInfo != null ? jsonConverter.a(DriverTypeInfo) : null);
    statement.a(13, model.getLastVersionApp());
    statement.a(14, model.getToken());
    statement.a(15, model.getICappState() != null ? model.getICappState().name() : null);
    statement.a(16, model.getImgURL());
    statement.bindLong(17, model.getId());
  }

  @Override
  public final String b() {
    return "`User`";
  }

  @Override
  public final boolean g(User model, i_2 wrapper) {
    // There is no early return for a zero or negative id, so the query is built from l(model) for
    // every user.
    return p_2.d().b(User.class).y(l(model)).j(wrapper);
  }

  // Matches the row by its primary key.
  @Override
  public final m_2 l(User model) {
    m_2 clause = m_2.q();
    clause.o(ID.b(model.getId()));
    return clause;
  }

  @Override
  public final void o(j_2 cursor, User model) {
    model.setId(cursor.R("id"));
    model.setFirstName(cursor.f0("firstName"));
    model.setLastName(cursor.f0("lastName"));
    model.setNationalCode(cursor.f0("nationalCode"));
    model.setDrivingLicenceNo(cursor.R("drivingLicenceNo"));
    model.setCardNo(cursor.P("cardNo"));
    model.setDocNumber(cursor.R("docNumber"));
    int index_isActiveOrg = cursor.getColumnIndex("isActiveOrg");
    if(index_isActiveOrg != -1 && !cursor.isNull(index_isActiveOrg)) {
      model.setActiveOrg(cursor.g(index_isActiveOrg));
    } else {
      model.setActiveOrg(false);
    }
    model.setExpireDate(cursor.f0("ExpireDate"));
    model.setHealthCardDate(cursor.f0("HealthCardDate"));
    model.setPhonenumber(cursor.f0("phonenumber"));
    // The converter is called even when the column is missing or NULL, with null as input, so the
    // converter decides what the field becomes in that case.
    int index_DriverTypeInfo = cursor.getColumnIndex("DriverTypeInfo");
    if(index_DriverTypeInfo != -1 && !cursor.isNull(index_DriverTypeInfo)) {
      model.DriverTypeInfo = jsonConverter.c(cursor.getString(index_DriverTypeInfo));
    } else {
      model.DriverTypeInfo = jsonConverter.c(null);
    }
    model.setLastVersionApp(cursor.f0("LastVersionApp"));
    model.setToken(cursor.f0("token"));
    int index_ICappState = cursor.getColumnIndex("ICappState");
    // A missing column or a NULL value also leaves the state null, the same result as an
    // unrecognized name.
    if(index_ICappState != -1 && !cursor.isNull(index_ICappState)) {
      // An unknown stored name leaves the state unset.
      try {
        model.setICappState(AppState.valueOf(cursor.getString(index_ICappState)));
      } catch (IllegalArgumentException e) {
        model.setICappState(null);
      }
    } else {
      model.setICappState(null);
    }
    model.setImgURL(cursor.f0("ImgURL"));
  }

  @Override
  public final User r() {
    return new User();
  }

  @Override
  public final Class<User> i() {
    return User.class;
  }
}
