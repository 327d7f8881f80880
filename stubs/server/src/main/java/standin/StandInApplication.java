package standin;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Stand-in server for the hospital's remote services (HIS, smart-care payments, card, cloud, doctor
 * side, online outpatient, nursing guidance and the alarm receiver). It answers from the seed data
 * in standin-seed.json and from what was posted to it; its settings are in standin.yml.
 */
@SpringBootApplication
public class StandInApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(StandInApplication.class).properties("spring.config.name=standin").run(args);
    }
}
