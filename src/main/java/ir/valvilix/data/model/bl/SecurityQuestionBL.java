/*
 * Seeds and reads the stored security question list. loadQuestions parses a JSON string embedded
 * in parseQuestions with Gson on RxJava's computation scheduler, then passes the parsed list to
 * saveQuestions on the io scheduler, which replaces the stored questions through
 * SecurityQuestionDao. getQuestions only reads what is already stored, so it returns the seeded
 * list only after that asynchronous save has run.
 */
package ir.valvilix.data.model.bl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.dao.SecurityQuestionDao;

import com.google.gson.reflect.TypeToken;

import ir.valvilix.data.local.db.to.SecurityQuestion;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

public class SecurityQuestionBL {
    private void parseQuestions(ObservableEmitter<List<SecurityQuestion>> emitter) throws Exception {
        // The TypeToken subclass keeps the List element type at run time, which Gson needs in
        // order to build SecurityQuestion objects rather than generic maps.
        Type listSecurityQuestionType = new TypeToken<List<SecurityQuestion>>(){}.getType();
        // Six entries with ids 1 to 6, each holding an id and a question text.
        String json = "[\n" +
                "        {\n" +
                "            \"id\": 1,\n" +
                "            \"question\": \"شهر محل سکونت شما کجاست؟\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 2,\n" +
                "            \"question\": \"نام صمیمی ترین دوست شما چیست؟\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 3,\n" +
                "            \"question\": \"نام دبستانی که در آن تحصیل کردید چیست؟\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 4,\n" +
                "            \"question\": \"نام شرکت حمل و نقلی که بیشترین بار را برایش حمل کردید چیست؟\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 5,\n" +
                "            \"question\": \"رنگ مورد علاقه تان چیست؟\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6,\n" +
                "            \"question\": \"نام اولین فرزندتان چیست؟\"\n" +
                "        }\n" +
                "    ]";
        List<SecurityQuestion> securityQuestions = new Gson().fromJson(json,listSecurityQuestionType);
        emitter.onNext(securityQuestions);
    }

    private static void saveQuestions(List<SecurityQuestion> securityQuestions) throws Exception {
        new SecurityQuestionDao().replaceAll(securityQuestions);
    }

    public List<SecurityQuestion> getQuestions(){
        return new SecurityQuestionDao().getAll();
    }

    /**
     * Returns at once; parsing and saving happen later on background schedulers, and the
     * subscription is not kept.
     */
    public void loadQuestions() {
        Observable.<List<SecurityQuestion>>create(emitter -> parseQuestions(emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(securityQuestions -> saveQuestions(securityQuestions));
    }
}
