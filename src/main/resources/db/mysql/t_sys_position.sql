CREATE TABLE IF NOT EXISTS t_sys_position (id bigint NOT NULL AUTO_INCREMENT,
name varchar(64) NOT NULL,
department_id bigint,
PRIMARY KEY (id)) COMMENT='position';
