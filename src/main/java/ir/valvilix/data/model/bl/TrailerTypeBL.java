/*
 * Seeds trailer types and reads them back through TrailerTypeDao. loadTrailerTypes builds an
 * Observable whose emitter is fed by parseTrailerTypes on a computation thread, and
 * saveTrailerTypes writes the list on an io thread. The call returns at once, before anything is
 * stored. Each lookup opens a fresh TrailerTypeDao, runs on the caller's thread, and turns a
 * missing row into null or 0.
 */
package ir.valvilix.data.model.bl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import app.dao.TrailerTypeDao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.valvilix.data.local.db.to.TrailerType;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Trailer types, seeded once on first launch (App.seedReferenceData) in the way SecurityQuestionBL
 * seeds its questions, and read back by id or by code for vehicle, turn and permit rows.
 */
public class TrailerTypeBL {
    /**
     * The tree carries no trailer-type list, so this short inline one stands for it; each entry
     * needs an id, a name and the code that turns and permits refer to.
     */
    private void parseTrailerTypes(ObservableEmitter<List<TrailerType>> emitter) throws Exception {
        // The TypeToken keeps the List<TrailerType> element type at runtime, which Gson needs to
        // build TrailerType objects rather than plain maps.
        Type listTrailerType = new TypeToken<List<TrailerType>>(){}.getType();
        // In these five entries id and code are equal, 1 to 5, so getCodeById(3) gives 3.
        // minWeight is 0 throughout, and maxWeight runs from 20 to 28.
        String json = "[\n" +
                "        {\"id\": 1, \"name\": \"کفی\", \"code\": 1, \"maxWeight\": 25, \"minWeight\": 0},\n" +
                "        {\"id\": 2, \"name\": \"بغلدار\", \"code\": 2, \"maxWeight\": 25, \"minWeight\": 0},\n" +
                "        {\"id\": 3, \"name\": \"یخچالدار\", \"code\": 3, \"maxWeight\": 22, \"minWeight\": 0},\n" +
                "        {\"id\": 4, \"name\": \"تانکر\", \"code\": 4, \"maxWeight\": 28, \"minWeight\": 0},\n" +
                "        {\"id\": 5, \"name\": \"کمپرسی\", \"code\": 5, \"maxWeight\": 20, \"minWeight\": 0}\n" +
                "    ]";
        List<TrailerType> trailerTypes = new Gson().fromJson(json, listTrailerType);
        emitter.onNext(trailerTypes);
    }

    private static void saveTrailerTypes(List<TrailerType> trailerTypes) {
        new TrailerTypeDao().replaceAll(trailerTypes);
    }

    public void loadTrailerTypes() {
        // Parsing runs on the computation scheduler and the subscriber runs on io, so the DAO
        // write stays off the calling thread.
        Observable.<List<TrailerType>>create(emitter -> parseTrailerTypes(emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(trailerTypes -> saveTrailerTypes(trailerTypes));
    }

    public List<TrailerType> getAllTrailerTypesIdsAndNames() {
        return new TrailerTypeDao().getAll();
    }

    public String getNameByCode(int code) {
        TrailerType trailerType = new TrailerTypeDao().getByKey(code);
        // Null when no row has that code.
        return trailerType == null ? null : trailerType.getName();
    }

    public String getNameById(long id) {
        TrailerType trailerType = new TrailerTypeDao().getByIdWithConfig(id);
        return trailerType == null ? null : trailerType.getName();
    }

    public int getCodeById(int id) {
        TrailerType trailerType = new TrailerTypeDao().getById(id);
        // 0 means no row matched, since every seeded code starts at 1.
        return trailerType == null ? 0 : trailerType.getCode();
    }
}
