/*
 * One class carries both directions of the login call. The app builds it with an id and a
 * password, and Gson sends it as the request body. Gson then fills the name, picture and response
 * fields from the reply, and these are read through the getters.
 */
package in.welnelio.webservice.model;

/**
 * The login request and its reply. Field names are the JSON names.
 */
public class LoginResponse {

    private String userId;
    private String password;
    private String firstName;
    private String lastName;
    private String profilePicture;
    private String responseCode;
    private String responseMessage;

    /**
     * Every other field stays null, and Gson omits null fields by default. The request body
     * therefore holds only userId and password, which LoginActivityTest checks.
     */
    public LoginResponse(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
