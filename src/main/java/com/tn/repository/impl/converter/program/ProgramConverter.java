/*
 * Maps a response body to a list of Program objects: org.json pulls out the "programs" array and
 * Gson binds each element. If the body is not a JSON object holding that array, the whole call
 * fails with IllegalProgramException. A bad single element is only logged and dropped, so the list
 * may be shorter than the array, or empty.
 */
package com.tn.repository.impl.converter.program;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tn.repository.impl.converter.TNConverter;
import com.tn.repository.impl.exception.IllegalProgramException;
import com.tn.repository.model.Program;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * <p>
 * This Converter wraps the JSON response from Server
 * </p>
 */
public class ProgramConverter extends TNConverter<List<Program>> {

    private static final String PROGRAMS = "programs";

    public ProgramConverter(Gson gson) {
        super(gson);
    }

    @Override
    public List<Program> convert(ResponseBody value) throws IOException {
        String jsonResponse = value.string();
        JSONArray jsonArray;
        List<Program> programsList = new ArrayList<>();
        try {
            jsonArray = new JSONObject(jsonResponse).getJSONArray(PROGRAMS);
        } catch (JSONException e) {
            throw new IllegalProgramException("Can't parse the response programs body on ProgramConverter. " +
                    "The JSON is malformed: " + e.getMessage());
        }
        // Each element has its own try block, so with three entries where the second lacks a
        // title, the result holds the first and third.
        for(int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Program program = gson.fromJson(jsonObject.toString(), Program.class);
                // Thrown only to reach the catch below, which logs the entry and skips it.
                if(invalid(program)) {
                    throw new IllegalProgramException("Invalid Program: " + program);
                }
                programsList.add(program);
            } catch (JSONException| JsonSyntaxException | IllegalProgramException e) {
                Timber.e(e, "Exception cached on convert in ProgramConverter: %s", e.getMessage());
            }
        }
        return programsList;
    }

    /**
     * A program is invalid if Gson returned null or it has no id or no title; no other field is
     * checked.
     */
    private boolean invalid(Program program) {
        return program == null
                || program.getId() == null
                || program.getTitle() == null;
    }


}
